/*
 * Handles a profile update response by writing the given NumberFormat2 into
 * formatsAndUnits.currencyFormat of AccountSettingsManager.currentSettings, then announcing the
 * result; the response itself is not read.
 */
package app.account.settings2

import analytics.AnalyticsEvent
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse
import kotlin.Unit
import accountsettings.AccountSettingsUpdated

internal class CompanyNameUpdater(private val source: NumberFormat2): (ProfileUpdatedResponse) -> Unit
{
    override fun invoke(response: ProfileUpdatedResponse)
    {
        val units = AccountSettingsManager.currentSettings.formatsAndUnits.copy(currencyFormat = source)
        AccountSettingsManager.currentSettings =
            AccountSettingsManager.currentSettings.copy(formatsAndUnits = units)
        // Built after the reassignment, so the posted event carries the new currency format.
        AccountSettingsUpdated(AccountSettingsManager.currentSettings, SyncState.LOCAL).apply {
            AccountSettingsManager.eventBus.postSticky(this)
            AccountSettingsManager.eventBus.post(AnalyticsEvent())
            AccountSettingsManager.logger.i("onProfileUpdated")
            AccountSettingsManager.pause()
        }
    }
}
