/*
 * This is the only intent the reducer acts on, and it replaces the whole platform list.
 */
package app.raldalix

import app.account.settings2.AccountSettings.SitePlatform

sealed class PlatformUpdate : RaldaLixIntent() {
    data class UpdateInitialState(val platformTypes: List<SitePlatform>) : PlatformUpdate()
}
