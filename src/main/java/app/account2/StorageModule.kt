/*
 * Module holder named "storage", with no other holders listed.
 */
package app.account2

import app.contracts.ModuleHolder

object StorageModule : ModuleHolder(
    name = "storage"
)
