package app.account2

import app.contracts.ModuleHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * NavigationModule itself needs UiModule and UtilsModule, which are also listed here.
 */
object ShopAppPromoFeature : ModuleHolder(
    name = "features/ShopAppPromo",
    UiModule, UtilsModule, AnalyticsFeature, MvpArchitecture,
    RepositoryFeature, DomainFeature, NavigationModule
) {
    /** The promo's remote switch, read on each call; off until Remote Config turns it on. */
    class Config(val isEnabled: Boolean)

    fun getConfig() = Config(FirebaseRemoteConfig.getInstance().getBoolean(FeatureFlags.remoteFlags.shopAppPromoFlag))
}
