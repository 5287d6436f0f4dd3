package app.account2

import app.contracts.ModuleHolder

/**
 * NavigationModule itself needs UiModule and UtilsModule, which are also listed here.
 */
object ShopAppPromoFeature : ModuleHolder(
    name = "features/ShopAppPromo",
    UiModule, UtilsModule, AnalyticsFeature, MvpArchitecture,
    RepositoryFeature, DomainFeature, NavigationModule
)
