/*
 * Handles a profile update response by storing the given DateFormat2 in
 * AccountSettingsManager.currentSettings, ignoring the response. It then posts the settings sticky
 * with SyncState.LOCAL, followed by an AnalyticsEvent, a log line and pause().
 */
package app.account.settings2

import analytics.AnalyticsEvent
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse
import kotlin.Unit
import accountsettings.AccountSettingsUpdated

internal class ProfileDataUpdater(private val source: DateFormat2): (ProfileUpdatedResponse) -> Unit
{
    override fun invoke(response: ProfileUpdatedResponse)
    {
        // The date format lives both in formatsAndUnits and at the top level, so both are set.
        val units = AccountSettingsManager.currentSettings.formatsAndUnits.copy(dateFormat = source)
        AccountSettingsManager.currentSettings =
            AccountSettingsManager.currentSettings.copy(formatsAndUnits = units,
                dateFormat = source)
        AccountSettingsUpdated(AccountSettingsManager.currentSettings, SyncState.LOCAL).apply {
            AccountSettingsManager.eventBus.postSticky(this)
            AccountSettingsManager.eventBus.post(AnalyticsEvent())
            AccountSettingsManager.logger.i("onProfileUpdated")
            AccountSettingsManager.pause()
        }
    }
}
