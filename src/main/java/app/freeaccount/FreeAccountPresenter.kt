/*
 * Presenter for the free-account screen. It holds the view, the billing mode and the noAccount
 * flag. Coroutines started through launch are recorded so that reset can cancel them and
 * unregister from EventBus. updateTrialState sets noAccount from whether billing is known and,
 * once it is, reports trial or free-user status to the view. EventBus handlers call
 * onStoreActivated for a popup account activation or an ACTIVE subscription status.
 */
package app.freeaccount

import app.multiaccount.AccountActivatedEvent
import app.multiaccount.StoreManager
import app.trial.model.TrialEvent
import com.ecwid.android.EcwidApplication
import koin.ServiceLocator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.language.convert.AppUtils
import app.billing.BillingMode
import app.billing.BillingAvailabilityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.product.model.ModelMappers
import app.navigation2.ResultStore
import org.greenrobot.eventbus.ThreadMode
import app.util2.PlanManager
import presenter.ViewContract
import app.async2.Router
import app.subscription.SubscriptionStatus
import app.trial.TrialManager
import com.ecwid.android.utm.UtmSource as CacheOwner
import app.util3.AppHelpers
import kotlin.Lazy

class FreeAccountPresenter : ViewContract<FreeAccountView> {
    var view: FreeAccountView? = null
    /**
     * Read by BillingAvailabilityCollector to decide whether a new billing mode should refresh the
     * trial state.
     */
    var noAccount: Boolean = false

    var billingAvailability: BillingMode? = null

    val freeAccountNavigation: Router = ResultStore.getState("free_account_navigation")
    val screenSource = AppUtils
    val accountRepository = StoreManager

    val trialRepository = TrialManager.InstanceHolder.INSTANCE
    val billingInfo: Lazy<BillingAvailabilityManager> = ServiceLocator.inject(BillingAvailabilityManager::class.java)

    val scope = (Dispatchers.Main + ModelMappers.createJob())
        .let(AppHelpers::createScopeWithJob)

    /**
     * Holds every job started through launch so that reset can cancel them.
     */
    val jobs: MutableList<Job> = ArrayList()

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        val job = scope.launch(block = block)
        jobs.add(job)
    }

    override fun reset() {
        jobs.forEach { it.cancel() }
        // Cleared after cancelling, so a second reset cancels nothing more.
        jobs.clear()
        EventBus.getDefault().unregister(this)
    }


    /** The upgrade button: opens the upgrade flow, or waits with the loader until billing resolves. */
    fun onActionClicked() = updateTrialState()

    fun updateTrialState() {
        // Example: billingAvailability null gives noAccount true, the view shows the no-account
        // state, and nothing is tracked.
        noAccount = billingAvailability == null
        view?.showNoAccount(noAccount)
        if (billingAvailability != null) {
            val isTrial = PlanManager.isTrial()
            val status = if (isTrial) {
                CacheOwner.TRIAL_ACITVE
            } else {
                CacheOwner.TRIAL_OVER
            }
            // Paired with status: "trial" with TRIAL_ACITVE, otherwise "free_user" with
            // TRIAL_OVER.
            val screenLabel = if (isTrial) {
                "trial"
            } else {
                "free_user"
            }
            view?.trackTrialStatus(status, screenLabel)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAccountActivated(event: AccountActivatedEvent) {
        // Removes every sticky event on the default bus, not only this one, so none is redelivered
        // to later subscribers.
        EventBus.getDefault().removeAllStickyEvents()
        if (event.isPopup) {
            EcwidApplication.instance.onStoreActivated()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplicationStatusLoaded(event: TrialEvent) {
        val status = event.applicationStatus.status
        if (SubscriptionStatus.ACTIVE == status) {
            EcwidApplication.instance.onStoreActivated()
        }
    }
}
