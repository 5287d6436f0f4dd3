/*
 * Declares the product-selection feature as a ModuleHolder named "features/products/selection". It
 * groups seven modules, covering UI, utils, domain, storage, repository, navigation and analytics,
 * which are spread into its vararg parameter.
 */
package app.product.res

import app.account2.AnalyticsFeature
import app.account2.DomainFeature
import app.account2.NavigationModule
import app.account2.RepositoryFeature
import app.account2.StorageModule
import app.account2.UiModule
import app.account2.UtilsModule
import app.contracts.ModuleHolder

object ProductSelectionFeature : ModuleHolder(
    name = "features/products/selection",
    *arrayOf(
        UiModule,
        UtilsModule,
        DomainFeature,
        StorageModule,
        RepositoryFeature,
        NavigationModule,
        AnalyticsFeature,
    ),
)
