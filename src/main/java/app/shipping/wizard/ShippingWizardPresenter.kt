/*
 * Holds the shipping wizard's view and tracker, and handles failed USPS creation on the main
 * thread. An IOException cause shows a network error on the view; any other failure opens the
 * AddUspsWizardIntent dialog. reset unregisters from EventBus and drops the view.
 */
package app.shipping.wizard

import app.account.settings2.AccountSettingsManager
import app.navigation4.NavigationHelper
import app.screens.AddUspsWizardIntent
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import logging.Logger2
import util.ViewModelScopes
import minevel.ManageUspsEvent
import minevel.UspsShippingRepository

class ShippingWizardPresenter : ViewContract<ShippingWizardView> {
    val navigator = ViewModelScopes()
    val shippingStore = AccountSettingsManager
    val uspsNotifier = UspsShippingRepository
    val tracker: Logger2
    val flags: ShippingWizardFlags
    /**
     * This is null after reset, and BottomButtonClickReference then does nothing.
     */
    var view: ShippingWizardView? = null

    init {
        this.flags = ShippingWizardFlags
        this.tracker = Logger2("Wizard / Shipping")
    }

    override fun reset() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUspsAddError(event: ManageUspsEvent.AddError) {
        val networkError = event.error.cause is IOException
        val conflict = event.isConflict

        // A network error wins even when the event is also a conflict. Only the conflict branch
        // sets lastError, and the fallback leaves it as it was.
        when {
            networkError -> {
                view?.showNetworkError()
            }

            conflict -> {
                UspsShippingRepository.lastError =
                    UspsShippingRepository.UspsValidationError.NAME_ALREADY_EXISTS
                NavigationHelper.getInstance().showDialog(
                    AddUspsWizardIntent()
                )
            }

            else -> {
                NavigationHelper.getInstance().showDialog(
                    AddUspsWizardIntent()
                )
            }
        }
    }
}
