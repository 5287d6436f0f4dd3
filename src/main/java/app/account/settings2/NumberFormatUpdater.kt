/*
 * After a profile update response, replaces formatsAndUnits.weightFormat with numberFormat in a
 * copy of currentSettings and stores that copy. It then posts the copy as a LOCAL
 * AccountSettingsUpdated plus an AnalyticsEvent, logs and calls load(null, null). No top-level
 * field is set alongside, so only the nested format changes.
 */
package app.account.settings2

import accountsettings.AccountSettingsUpdated
import analytics.AnalyticsEvent
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse

internal class NumberFormatUpdater(private val numberFormat: NumberFormat2) : (ProfileUpdatedResponse) -> Unit {
    override fun invoke(response: ProfileUpdatedResponse) {
        val formatsAndUnits = AccountSettingsManager.currentSettings.formatsAndUnits
        val updatedFormatsAndUnits = formatsAndUnits.copy(weightFormat = numberFormat)
        val updated = AccountSettingsManager.currentSettings.copy(formatsAndUnits = updatedFormatsAndUnits)
        AccountSettingsManager.currentSettings = updated
        val eventBus = AccountSettingsManager.eventBus
        eventBus.post(AccountSettingsUpdated(updated, SyncState.LOCAL))
        eventBus.post(AnalyticsEvent())
        AccountSettingsManager.logger.info("onProfileUpdated")
        AccountSettingsManager.load(null, null)
    }

}
