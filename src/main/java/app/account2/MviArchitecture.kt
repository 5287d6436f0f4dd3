/*
 * Module holder named "sdk/architecture/mvi", with no other holders listed.
 */
package app.account2

import app.contracts.ModuleHolder

object MviArchitecture : ModuleHolder(
    name = "sdk/architecture/mvi"
)
