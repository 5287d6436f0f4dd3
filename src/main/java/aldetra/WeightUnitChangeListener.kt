/*
 * Maps a picked index to a WeightUnit constant and applies it as the weight unit. Two checks run
 * in order: a match with the presenter's profileSource returns without any effect, and a match
 * with the manager's cached settings skips only the network update.
 */
package aldetra

import app.account.settings2.AccountSettingsManager
import app.account.settings2.DateFormatUpdater2
import app.account.settings2.WeightUnit
import app.account.settings2.WeightUnitRequestFactory
import app.account.settings2.WeightUnitUpdater
import com.ecwid.android.settings.regional.view.AldeTraFragment
import com.myeshop.android.R

class WeightUnitChangeListener(val fragment: AldeTraFragment) :
        (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val selectedUnit = WeightUnit.values()[(data as Number).toInt()]
        with(fragment.presenter) {
            if (selectedUnit === profileSource?.weightUnit) {
                return
            }
            if (selectedUnit !== AccountSettingsManager.currentSettings.formatsAndUnits.weightUnit) {
                // The update call receives a request factory, entity updater and success handler
                // all bound to the chosen unit, plus the shared error handler.
                AccountSettingsManager.profileApi.updateProfile(
                    profileRequestFactory = WeightUnitRequestFactory(AccountSettingsManager.profileApi, selectedUnit),
                    entityUpdater = WeightUnitUpdater(selectedUnit),
                    profileUpdatedHandler = DateFormatUpdater2(selectedUnit),
                    errorHandler = AccountSettingsManager.updateErrorHandler
                )
            }

            translator.onSettingChanged(R.string.account_settings_weight_unit)
        }
    }
}
