package app.pricing.events

import app.cart2.CartStore
import app.navigation4.NavigationHelper
import app.product.event2.ProductUpdated
import app.product.model.WholesalePrices
import app.screens.WholesalePriceDetailsFactory
import app.wholesale.prices.WholesalePricesView
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Presenter of a product's bulk price list. The tiers are kept in CartStore; removing one saves
 * the product, and the saved product (or the error) comes back through the event bus.
 */
class PriceEventsSubscriber {

    /** Raised while a removal is being saved, so a second one waits for it. */
    class InFlight {
        val state = AtomicBoolean()
    }

    /** Runs the tier loads; released with the screen. */
    class Loads {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        fun release() = scope.coroutineContext.cancelChildren()
    }

    var view: WholesalePricesView? = null
    val repository = CartStore
    val inFlight = InFlight()
    val errorHandler = Loads()

    /** The view is kept until detach; the product's tiers are loaded and shown. */
    fun attach(view: WholesalePricesView) {
        this.view = view
        EventBus.getDefault().register(this)
        reload(view.getSelectedItemId())
    }

    /** Loads still running are dropped with the view. */
    fun detach() {
        EventBus.getDefault().unregister(this)
        errorHandler.release()
        view = null
    }

    /** Opens the details screen for a new tier. */
    fun openPriceCreation() {
        val productId = view?.getSelectedItemId() ?: return
        NavigationHelper.getInstance().navigateTo(WholesalePriceDetailsFactory(null, productId))
    }

    private fun reload(productId: Long) {
        errorHandler.scope.launch {
            repository.refresh(productId)
            showPrices()
        }
    }

    private fun showPrices() {
        val view = view ?: return
        val state = repository.state ?: return
        if (state.productId != view.getSelectedItemId()) return
        if (state.items.isEmpty()) view.showEmpty() else view.showItems(state.items)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductUpdated(event: ProductUpdated) {
        val view = view ?: return
        if (event.productId != view.getSelectedItemId()) return
        inFlight.state.set(false)
        view.hideLoading()
        repository.state = WholesalePrices(event.product.productId, event.product.price, event.product.wholesalePrices)
        showPrices()
    }

    /** A failed save puts back the tiers the product still has. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductUpdateError(event: ProductUpdateError) {
        val view = view ?: return
        if (event.productId != view.getSelectedItemId()) return
        inFlight.state.set(false)
        view.hideLoading()
        reload(event.productId)
    }
}
