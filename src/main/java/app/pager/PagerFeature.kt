/*
 * Declares the module holder named features/pager, grouping the UI, utils and navigation modules.
 */
package app.pager

import app.account2.NavigationModule
import app.account2.UiModule
import app.account2.UtilsModule
import app.contracts.ModuleHolder

internal object PagerFeature: ModuleHolder(
    name = "features/pager",
    UiModule, UtilsModule, NavigationModule,
)
