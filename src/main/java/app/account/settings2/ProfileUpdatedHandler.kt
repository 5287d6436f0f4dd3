/*
 * After a profile update, writes the chosen dimensions unit into the cached settings, then posts a
 * LOCAL settings event and an analytics event, logs, and calls load.
 */
package app.account.settings2

import accountsettings.AccountSettingsUpdated
import analytics.AnalyticsEvent
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse

internal class ProfileUpdatedHandler(
    private val dimensionsUnit: LengthUnit
) : (ProfileUpdatedResponse) -> Unit {
    override fun invoke(result: ProfileUpdatedResponse) {
        val formatsAndUnits = AccountSettingsManager.currentSettings.formatsAndUnits.copy(
            dimensionsUnit = dimensionsUnit
        )
        // The unit is set both inside formatsAndUnits and at the top level, so the two fields
        // agree in the new snapshot.
        val settings =  AccountSettingsManager.currentSettings.copy(
            formatsAndUnits = formatsAndUnits,
            dimensionsUnit = dimensionsUnit
        )
        AccountSettingsManager.currentSettings = settings
        val event = AccountSettingsUpdated(settings, SyncState.LOCAL)
        AccountSettingsManager.eventBus.post(event)
        AccountSettingsManager.eventBus.post(AnalyticsEvent())
        AccountSettingsManager.logger.info("onProfileUpdated")
        AccountSettingsManager.load(null, null)
    }
}
