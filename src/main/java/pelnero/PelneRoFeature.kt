/*
 * Declares the pelnero order feature as a ModuleHolder keyed by the path "features/order/pelnero",
 * built from the UI, architecture, utility, domain, storage, analytics, repository, navigation and
 * common order modules.
 */
package pelnero

import app.account2.AnalyticsFeature
import app.account2.DomainFeature
import app.account2.MvpArchitecture
import app.account2.NavigationModule
import app.account2.RepositoryFeature
import app.account2.StorageModule
import app.account2.UiModule
import app.account2.UtilsModule
import app.contracts.ModuleHolder
import order.OrderCommonFeature

object PelneRoFeature : ModuleHolder(
    "features/order/pelnero",
    UiModule,
    MvpArchitecture,
    UtilsModule,
    DomainFeature,
    StorageModule,
    AnalyticsFeature,
    RepositoryFeature,
    NavigationModule,
    OrderCommonFeature,
)
