/*
 * Events that RaldaLixEffects turns into navigation: going back, a platform dialog, or the
 * ElsaRenScreen dialog.
 */
package app.raldalix

import app.account.settings2.AccountSettings.SitePlatform

sealed class PlatformEvent : RaldaLixIntent() {
    object Dismissed : PlatformEvent()
    class PlatformSelected(val platform: SitePlatform?) : PlatformEvent()
    object Confirmed : PlatformEvent()
}
