package cartdetails

import app.cart.rx.RalreLioSync
import app.cart4.CartApiHolder
import app.cart4.PlaceCartCall
import app.converters.AppUtils
import app.util2.executeCall
import com.ecwid.android.utils.NonFatalExceptionsManager
import app.prilera.RalreLioDetails
import cartinteractor.RalreLioInteractor
import clipboard.ClipboardHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Presenter of the abandoned-cart details screen. Written from its callers: the click groups reach
 * it through the handlers' and contact menu actions' presenter, and read state, view and interactor.
 */
class AbandonedCartDetailsPresenter(
    @JvmField val view: AbandonedCartDetailsView,
    @JvmField val state: AbandonedCartDetailsState
) {
    @JvmField val interactor = RalreLioInteractor()
    @JvmField val reloadHandler = ReloadHandler(this)
    @JvmField val itemHandler = ItemHandler(this)
    @JvmField val linkHandler = LinkHandler(this)
    @JvmField val contactMenuActions = ContactMenuActions(this)

    /** Shows cached details at once, then loads them again; the fresh ones come through the bus. */
    fun start() {
        EventBus.getDefault().register(this)
        RalreLioSync.pageCache.get(state.cartId)?.let(::onCartDetails)
        interactor.reload(state.cartId)
    }

    fun stop() {
        EventBus.getDefault().unregister(this)
    }

    /** Converts the cart to an order on the server (POST carts/{id}/place), then syncs the carts again. */
    fun placeOrder() {
        AppUtils.subscribeAsync({ _: Any -> RalreLioSync.subscribeToEvents() }, NonFatalExceptionsManager::reportNonFatal) {
            PlaceCartCall(CartApiHolder(), state.cartId).executeCall()
        }
    }

    /** Details of other carts are ignored. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartDetails(details: RalreLioDetails) {
        val cart = details.cart ?: return
        if (cart.cartId != state.cartId) return
        state.details = details
        state.cart = cart
        view.showCart(cart)
    }

    class ReloadHandler(@JvmField val presenter: AbandonedCartDetailsPresenter)

    class ItemHandler(@JvmField val presenter: AbandonedCartDetailsPresenter)

    class LinkHandler(@JvmField val presenter: AbandonedCartDetailsPresenter)

    /** The copy actions of the customer info's long-click menu (the adapters in app/listeners). */
    class ContactMenuActions(@JvmField val presenter: AbandonedCartDetailsPresenter) {

        /** Copies the customer's comment when there is one; the view is told in either case. */
        fun handleAction() {
            val comment = presenter.state.cart?.orderComments
            if (comment != null) {
                ClipboardHelper.copyText("info", comment)
            }
            presenter.view.onInfoCopied()
        }
    }
}
