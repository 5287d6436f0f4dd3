/*
 * Module holder named "sdk/architecture/mvp", with no other holders listed.
 */
package app.account2

import app.contracts.ModuleHolder

object MvpArchitecture : ModuleHolder(
    name = "sdk/architecture/mvp"
)
