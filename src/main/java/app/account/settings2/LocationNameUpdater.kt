/*
 * Handles a profile update response by setting currentSettings.location.countryCode to the given
 * name, then announcing the updated settings; the response itself is not read.
 */
package app.account.settings2

import analytics.AnalyticsEvent
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse
import kotlin.Unit
import accountsettings.AccountSettingsUpdated

internal class LocationNameUpdater(private val name: String): (ProfileUpdatedResponse) -> Unit
{
    override fun invoke(response: ProfileUpdatedResponse)
    {
        // Both copies start from the snapshot it, so every field except countryCode and
        // stateOrProvinceCode keeps its value.
        AccountSettingsManager.currentSettings.let {
            // the state or province code is cleared along with the change
            val newLocation = it.location.copy(countryCode = name, stateOrProvinceCode = "")
            AccountSettingsManager.currentSettings = it.copy(location = newLocation)
            // Built after the reassignment, so the event carries the new country code.
            AccountSettingsUpdated(AccountSettingsManager.currentSettings, SyncState.LOCAL).apply {
                AccountSettingsManager.eventBus.postSticky(this)
                AccountSettingsManager.eventBus.post(AnalyticsEvent())
                AccountSettingsManager.logger.i("onProfileUpdated")
                AccountSettingsManager.pause()
            }
        }
    }
}
