/*
 * Maps a picked index to a LengthUnit constant and applies it as the dimensions unit through the
 * shared profile update call. That call gets the manager's error handler, plus a request factory,
 * entity updater and success handler built from the unit.
 */
package aldetra

import app.account.settings2.AccountSettingsManager
import app.account.settings2.DimensionsUnitRequest
import app.account.settings2.DimensionsUnitUpdater
import app.account.settings2.LengthUnit
import app.account.settings2.ProfileUpdatedHandler
import com.ecwid.android.settings.regional.view.AldeTraFragment
import com.myeshop.android.R

class DimensionUnitChangeListener(val fragment: AldeTraFragment) :
        (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val selectedUnit = LengthUnit.values()[(data as Number).toInt()]
        with(fragment.presenter) {
            // A null profileSource never matches, so processing continues.
            if (selectedUnit === profileSource?.dimensionsUnit) {
                return
            }
            if (selectedUnit !== AccountSettingsManager.currentSettings.formatsAndUnits.dimensionsUnit) {
                AccountSettingsManager.profileApi.updateProfile(
                    profileRequestFactory = DimensionsUnitRequest(AccountSettingsManager.profileApi, selectedUnit),
                    entityUpdater = DimensionsUnitUpdater(selectedUnit),
                    profileUpdatedHandler = ProfileUpdatedHandler(selectedUnit),
                    errorHandler = AccountSettingsManager.updateErrorHandler
                )
            }

            // Reached whether or not a request was sent.
            translator.onSettingChanged(R.string.account_settings_dimension_unit)
        }
    }
}
