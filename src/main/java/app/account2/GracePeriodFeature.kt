package app.account2

import app.contracts.ModuleHolder

/**
 * Module holder named "GracePeriod", depending on the seven modules listed.
 */
object GracePeriodFeature : ModuleHolder(
    "GracePeriod",
    UiModule,
    UtilsModule,
    AnalyticsFeature,
    MvpArchitecture,
    RepositoryFeature,
    DomainFeature,
    NavigationModule,
)
