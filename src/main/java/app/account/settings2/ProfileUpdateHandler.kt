/*
 * Handles a profile update response by setting storefrontClosed in
 * AccountSettingsManager.currentSettings to the isLocal flag, then announcing the result; the
 * response itself is not read.
 */
package app.account.settings2

import analytics.AnalyticsEvent
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse
import kotlin.Unit
import accountsettings.AccountSettingsUpdated

internal class ProfileUpdateHandler(private val isLocal: Boolean): (ProfileUpdatedResponse) -> Unit
{
    override fun invoke(response: ProfileUpdatedResponse)
    {
        AccountSettingsManager.currentSettings = AccountSettingsManager.currentSettings.copy(storefrontClosed = isLocal)
        // Built after the reassignment, so the sticky event with SyncState.LOCAL carries the new
        // flag.
        AccountSettingsUpdated(AccountSettingsManager.currentSettings, SyncState.LOCAL).apply {
            AccountSettingsManager.eventBus.postSticky(this)
            AccountSettingsManager.eventBus.post(AnalyticsEvent())
            AccountSettingsManager.logger.i("onProfileUpdated")
            AccountSettingsManager.pause()
        }
    }
}
