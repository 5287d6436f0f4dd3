package app.account2

import app.contracts.ModuleHolder

/**
 * Module holder for "features/instagrampromo", depending on UI, utils and MVP modules.
 */
object InstagramPromoFeature : ModuleHolder(
    "features/instagrampromo",
    UiModule,
    UtilsModule,
    MvpArchitecture,
) {
    /** The app's feature flags, which hold the promo's remote switch. */
    fun featureFlags(): FeatureFlags = FeatureFlags
}
