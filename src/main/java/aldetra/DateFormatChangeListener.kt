/*
 * Maps a picked index to a DateFormat2 constant and applies it as the date format. Unlike the
 * sibling listeners, this one notifies the translator before the update request is issued, and
 * only once the value differs from the presenter's profileSource.
 */
package aldetra

import app.account.settings2.AccountSettingsManager
import app.account.settings2.DateFormat2
import app.account.settings2.DateFormatUpdater
import app.account.settings2.ProfileDataUpdater
import app.account.settings2.ProfileRequestLambda
import com.ecwid.android.settings.regional.view.AldeTraFragment
import com.myeshop.android.R

class DateFormatChangeListener(val fragment: AldeTraFragment) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val selectedFormat = DateFormat2.values()[(data as Number).toInt()]
        with(fragment.presenter) {
            if (selectedFormat === profileSource?.dateFormat) {
                return
            }

            translator.onSettingChanged(R.string.account_settings_date_format)
            // The request is skipped when the manager's cached settings already hold this format,
            // even though profileSource differs.
            if (selectedFormat !== AccountSettingsManager.currentSettings.formatsAndUnits.dateFormat) {
                AccountSettingsManager.profileApi.updateProfile(
                    profileRequestFactory = ProfileRequestLambda(AccountSettingsManager.profileApi, selectedFormat),
                    entityUpdater = DateFormatUpdater(selectedFormat),
                    profileUpdatedHandler = ProfileDataUpdater(selectedFormat),
                    errorHandler = AccountSettingsManager.updateErrorHandler
                )
            }
        }
    }
}
