package prilera

import android.widget.CompoundButton
import app.account.settings2.AbandonedSalesUpdater
import app.account.settings2.AccountSettingsManager
import app.account.settings2.BooleanRequestFactory
import app.account2.FeatureFlags
import com.ecwid.android.ui.prilera.PrileRaSettingsView

/**
 * The abandoned-cart settings' auto-recovery switch, written from its caller (PrileRaSettingsView)
 * and the pieces that stand for it: where the plan does not allow auto recovery the switch goes
 * back off and the view asks for an upgrade; otherwise the new value is saved to the profile
 * (BooleanRequestFactory, AbandonedSalesUpdater) and the account settings are reloaded. The kind
 * tells which of the merged listeners it stands for.
 */
class RecoverSwitchListener(
    private val view: PrileRaSettingsView,
    @JvmField val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!FeatureFlags.autoAbandonedSalesRecovery.get()) {
            view.setRecoverSwitchChecked(false)
            view.refresh()
            return
        }
        val profileApi = AccountSettingsManager.profileApi
        profileApi.updateProfile(
            profileRequestFactory = BooleanRequestFactory(profileApi, isChecked),
            entityUpdater = AbandonedSalesUpdater(isChecked),
            profileUpdatedHandler = { AccountSettingsManager.load(null, null) },
            errorHandler = AccountSettingsManager.updateErrorHandler
        )
    }
}
