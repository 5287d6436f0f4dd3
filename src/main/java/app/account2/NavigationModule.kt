/*
 * Module holder "sdk/navigation", listing UiModule and UtilsModule along with it.
 */
package app.account2

import app.contracts.ModuleHolder

object NavigationModule : ModuleHolder(
    name = "sdk/navigation",
    UiModule,
    UtilsModule
)
