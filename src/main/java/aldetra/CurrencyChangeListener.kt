/*
 * Maps a picked index to a NumberFormat2 constant and pushes it as the currency format. A match
 * with the presenter's profileSource ends the call without notifying anyone; otherwise the update
 * is sent only if the manager's cached settings differ, and the translator hears of the change
 * either way.
 */
package aldetra

import app.account.settings2.AccountSettingsManager
import app.account.settings2.CompanyNameUpdater
import app.account.settings2.NumberFormat2
import app.account.settings2.SeparatorApplier
import app.account.settings2.SeparatorUpdateTask
import com.ecwid.android.settings.regional.view.AldeTraFragment
import com.myeshop.android.R

class CurrencyChangeListener(val fragment: AldeTraFragment) :
        (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // A non-Number or out-of-range index throws; index 0 selects the first constant.
        val selectedFormat = NumberFormat2.values()[(data as Number).toInt()]
        with(fragment.presenter) {
            if (selectedFormat === profileSource?.formatsAndUnits?.currencyFormat) {
                return
            }
            if (selectedFormat !== AccountSettingsManager.currentSettings.formatsAndUnits.currencyFormat) {
                AccountSettingsManager.profileApi.updateProfile(
                    profileRequestFactory = SeparatorUpdateTask(AccountSettingsManager.profileApi, selectedFormat),
                    entityUpdater = SeparatorApplier(AccountSettingsManager.profileApi, selectedFormat),
                    profileUpdatedHandler = CompanyNameUpdater(selectedFormat),
                    errorHandler = AccountSettingsManager.updateErrorHandler
                )

            }
            translator.onSettingChanged(R.string.account_settings_currency)
        }
    }
}
