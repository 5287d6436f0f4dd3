/*
 * Commands that RaldaLixActionHandler turns into effects: Confirm, Cancel, or a chosen platform
 * that may be null.
 */
package app.raldalix

import app.account.settings2.AccountSettings.SitePlatform

sealed class PlatformCommand : RaldaLixIntent() {
    object Confirm : PlatformCommand()
    object Cancel : PlatformCommand()
    class PlatformChosen(val platform: SitePlatform?) : PlatformCommand()
}
