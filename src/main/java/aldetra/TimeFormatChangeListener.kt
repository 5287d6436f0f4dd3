/*
 * Maps a picked index to a TimeFormat constant and applies it as the time format. The presenter's
 * profileSource is checked first and ends the call on a match. The manager's cached settings then
 * decide whether a profile update is sent, and the translator is notified afterwards in either
 * case.
 */
package aldetra

import app.account.settings2.AccountSettingsManager
import app.account.settings2.ProfileFormatUpdater
import app.account.settings2.TimeFormat
import app.account.settings2.TimeFormatEntityUpdater
import app.account.settings2.TimeFormatRequestLambda
import com.ecwid.android.settings.regional.view.AldeTraFragment
import com.myeshop.android.R

class TimeFormatChangeListener(val fragment: AldeTraFragment) :
        (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // For example, index 1 selects the second TimeFormat constant; an index outside the values
        // array throws.
        val selectedFormat = TimeFormat.values()[(data as Number).toInt()]
        with(fragment.presenter) {
            if (selectedFormat === profileSource?.timeFormat) {
                return
            }
            if (selectedFormat !== AccountSettingsManager.currentSettings.formatsAndUnits.timeFormat) {
                AccountSettingsManager.profileApi.updateProfile(
                    profileRequestFactory = TimeFormatRequestLambda(AccountSettingsManager.profileApi, selectedFormat),
                    entityUpdater = TimeFormatEntityUpdater(selectedFormat),
                    profileUpdatedHandler = ProfileFormatUpdater(selectedFormat),
                    errorHandler = AccountSettingsManager.updateErrorHandler
                )
            }

            translator.onSettingChanged(R.string.account_settings_time_format)
        }
    }
}
