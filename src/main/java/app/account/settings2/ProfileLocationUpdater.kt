package app.account.settings2

import accountsettings.AccountSettingsUpdated
import analytics.AnalyticsEvent
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse

/**
 * Runs once the server accepts a profile change. The response is ignored, and a null postalCode
 * clears the cached value.
 */
internal class ProfileLocationUpdater(private val postalCode: String?) : (ProfileUpdatedResponse) -> Unit {
    override fun invoke(response: ProfileUpdatedResponse) {
        val settings = AccountSettingsManager.currentSettings
        val location = settings.location.copy(postalCode = postalCode)
        val updated = settings.copy(location = location)
        // The cache is replaced before the event is posted, so the posted settings match
        // currentSettings.
        AccountSettingsManager.currentSettings = updated
        val eventBus = AccountSettingsManager.eventBus
        eventBus.post(AccountSettingsUpdated(updated, SyncState.LOCAL))
        eventBus.post(AnalyticsEvent())
        AccountSettingsManager.logger.info("onProfileUpdated")
        AccountSettingsManager.load()
    }

}
