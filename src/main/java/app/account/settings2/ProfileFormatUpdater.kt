package app.account.settings2

import accountsettings.AccountSettingsUpdated
import analytics.AnalyticsEvent
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse

/**
 * Runs once the server accepts a profile change. It caches timeFormat, posts a LOCAL update and an
 * analytics event, then reloads.
 */
internal class ProfileFormatUpdater(private val timeFormat: TimeFormat) : (ProfileUpdatedResponse) -> Unit {
    override fun invoke(response: ProfileUpdatedResponse) {
        val formatsAndUnits = AccountSettingsManager.currentSettings.formatsAndUnits
        val updatedFormatsAndUnits = formatsAndUnits.copy(timeFormat = timeFormat)
        // The time format is written both inside formatsAndUnits and at the top level, so the two
        // stay equal.
        val updated = AccountSettingsManager.currentSettings.copy(formatsAndUnits = updatedFormatsAndUnits, timeFormat = timeFormat)
        AccountSettingsManager.currentSettings = updated
        val eventBus = AccountSettingsManager.eventBus
        eventBus.post(AccountSettingsUpdated(updated, SyncState.LOCAL))
        eventBus.post(AnalyticsEvent())
        AccountSettingsManager.logger.info("onProfileUpdated")
        AccountSettingsManager.load(null, null)
    }

}
