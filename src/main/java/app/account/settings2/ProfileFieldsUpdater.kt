/*
 * Handles a profile update response by merging the non-null fields of the given CompanyData into
 * AccountSettingsManager.currentSettings, one copy per field, ignoring the response. Location
 * fields are merged one by one into the existing location, so any absent part keeps its old value.
 * It then reinstates the merged settings across a pause() call and announces them as the other
 * updaters do.
 */
package app.account.settings2

import analytics.AnalyticsEvent
import com.ecwid.android.accountsettings.api.network.ProfileUpdatedResponse
import kotlin.Unit
import accountsettings.AccountSettingsUpdated

internal class ProfileFieldsUpdater(private val data: CompanyData): (ProfileUpdatedResponse) -> Unit
{
    override fun invoke(response: ProfileUpdatedResponse)
    {
        // with makes currentSettings, pause, eventBus and logger refer to AccountSettingsManager,
        // while inside each apply, this is the field's value.
        with (AccountSettingsManager)
        {
            data.run {
                // Only null skips a field, and an empty string still overwrites. For example,
                // companyName "" with a null phone clears the name and keeps the phone.
                companyName?.apply {
                    currentSettings = currentSettings.copy(companyName = this)
                }
                phone?.apply {
                    currentSettings = currentSettings.copy(phone = this)
                }
                email?.apply {
                    currentSettings = currentSettings.copy(email = this)
                }
                location?.run {
                    street?.apply {
                        currentSettings = currentSettings.copy(
                            location = currentSettings.location.copy(
                                street = this
                            )
                        )
                    }
                    city?.apply {
                        currentSettings = currentSettings.copy(
                            location = currentSettings.location.copy(city = this)
                        )
                    }
                    postalCode?.apply {
                        currentSettings = currentSettings.copy(
                            location = currentSettings.location.copy(postalCode = this)
                        )
                    }
                    stateOrProvinceCode?.apply {
                        currentSettings = currentSettings.copy(
                            location = currentSettings.location.copy(stateOrProvinceCode = this)
                        )
                    }
                }
            }
            // the merged settings are put back after this call
            val settings = currentSettings
            pause()
            currentSettings = settings
            AccountSettingsUpdated(currentSettings, SyncState.LOCAL).apply {
                eventBus.postSticky(this)
                eventBus.post(AnalyticsEvent())
                logger.i("onProfileUpdated")
                pause()
            }
        }
    }
}
