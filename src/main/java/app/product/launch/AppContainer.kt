package app.product.launch

import app.account.settings2.AccountSettings.SitePlatform

/**
 * Where a click on the card leads; handled by [SiteCardNavigator].
 */
sealed class AppContainer : SiteAction() {
    object Idle : AppContainer()
    class Open(val url: String, val instant: Boolean) : AppContainer()
    class Platform(val platform: SitePlatform) : AppContainer()
    object Loading : AppContainer()
}
