package launch

import app.account.settings2.AccountSettings.SitePlatform
import app.content.LaunchState

/**
 * What the site card shows.
 */
sealed class SiteCardContent {
    class Loaded(val title: String, val url: String, val closed: Boolean, val launchState: LaunchState) : SiteCardContent()
    class KnownPlatform(val platform: SitePlatform, val actionVisible: Boolean) : SiteCardContent()
    class AnyPlatform(val actionVisible: Boolean) : SiteCardContent()
    object Empty : SiteCardContent()
}
