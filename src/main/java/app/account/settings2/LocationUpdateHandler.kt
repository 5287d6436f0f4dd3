/*
 * After a profile update succeeds, copies the entered location into the cached account settings,
 * publishes that snapshot and an analytics event on the event bus, logs it, then calls load.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse
import com.ecwid.android.data.address.objects.Location
import accountsettings.AccountSettingsUpdated
import analytics.AnalyticsEvent

internal class LocationUpdateHandler(
    private val location: LocationValue
) :(ProfileUpdatedResponse) -> Unit {
    override fun invoke(result: ProfileUpdatedResponse) {
        // Only location is replaced; every other setting comes from the current snapshot, and the
        // response itself is never read.
        val settings =  AccountSettingsManager.currentSettings.copy(
            location = Location(
                street = location.address,
                city = location.city,
                stateOrProvinceCode = location.state,
                countryCode = location.countryCode,
                postalCode = location.zip
            )
        )
        AccountSettingsManager.currentSettings = settings
        // The new snapshot is stored and posted as LOCAL before load is called.
        val event = AccountSettingsUpdated(settings, SyncState.LOCAL)
        AccountSettingsManager.eventBus.post(event)
        AccountSettingsManager.eventBus.post(AnalyticsEvent())
        AccountSettingsManager.logger.info("onProfileUpdated")
        AccountSettingsManager.load(null, null)
    }
}
