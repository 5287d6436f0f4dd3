/*
 * Decides whether to show the shop app promo once the applications list has loaded, and reports
 * the lookup outcome to analytics. onStart binds the view, creates a main-thread scope and
 * registers for events. The sticky ApplicationsLoadedEvent then starts a coroutine that asks
 * PromoModel and combines its answer with a feature flag. reset cancels the scope, drops the view
 * and unregisters.
 */
package app.promo2

import app.account2.ShopAppPromoFeature
import app.analytics4.AnalyticsProperty
import app.applications.ApplicationsLoadedEvent
import org.slf4j.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract

internal class PromoPresenter : ViewContract<PromoView> {

    val logger = LoggerFactory.getLogger(TAG)

    private val model = PromoModel()

    @JvmField internal val services = PromoShopServices

    var view: PromoView? = null
    var job: CoroutineScope? = null

    /** Binds [view] and starts listening; the sticky event then loads the promo state at once. */
    fun onStart(view: PromoView) {
        this.view = view
        // SupervisorJob keeps one failed load from cancelling the scope for later events.
        job = CoroutineScope(Dispatchers.Main + SupervisorJob())
        EventBus.getDefault().register(this)
    }

    fun onStop() = reset()

    override fun reset() {
        job?.cancel()
        view = null
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onApplicationsLoadComplete(event: ApplicationsLoadedEvent?) {
        job?.launch {
            val promoState = model.loadShopAppState()
            val isNotFound = promoState is PromoState.NotFound
            // The feature flag is read whether or not the shop app was found.
            val isEnabled = ShopAppPromoFeature.getConfig().isEnabled
            // Example: if the shop app is not found but the flag is disabled, the view gets false.
            val isShow = isNotFound && isEnabled
            view?.setPromoAvailable(isShow)
            // Analytics records isNotFound rather than isShow, so in that example the property is
            // still true.
            services.analytics.userProperties.setBooleanProperty(
                AnalyticsProperty.SHOP_APP_PROMO_AVAILABLE,
                isNotFound
            )
        }
    }

    companion object {
        private const val TAG = "PromoShopApp"
    }
}
