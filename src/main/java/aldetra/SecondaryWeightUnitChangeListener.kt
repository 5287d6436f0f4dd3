/*
 * Maps a picked index to a NumberFormat2 constant and applies it as the weight number format. A
 * value unchanged per profileSource returns at once, and a value already in the manager's cached
 * settings only notifies the translator. Any other value also triggers the profile update.
 */
package aldetra

import app.account.settings2.AccountSettingsManager
import app.account.settings2.NumberFormat2
import app.account.settings2.NumberFormatRequestLambda
import app.account.settings2.NumberFormatUpdater
import app.account.settings2.WeightSeparatorUpdater
import com.ecwid.android.settings.regional.view.AldeTraFragment
import com.myeshop.android.R

class SecondaryWeightUnitChangeListener(val fragment: AldeTraFragment) :
        (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val selectedFormat = NumberFormat2.values()[(data as Number).toInt()]
        with(fragment.presenter) {
            // Identity comparison suffices because enum constants are singletons.
            if (selectedFormat === profileSource?.formatsAndUnits?.weightFormat) {
                return

            }
            if (selectedFormat !== AccountSettingsManager.currentSettings.formatsAndUnits.weightFormat) {
                // The request factory and entity updater both receive the shared profileApi.
                AccountSettingsManager.profileApi.updateProfile(
                profileRequestFactory = NumberFormatRequestLambda(AccountSettingsManager.profileApi, selectedFormat),
                entityUpdater = WeightSeparatorUpdater(AccountSettingsManager.profileApi, selectedFormat),
                profileUpdatedHandler = NumberFormatUpdater(selectedFormat),
                errorHandler = AccountSettingsManager.updateErrorHandler
                )
            }
            translator.onSettingChanged(R.string.account_settings_weight_unit)
        }
    }
}
