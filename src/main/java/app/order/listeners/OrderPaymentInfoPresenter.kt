package app.order.listeners

import app.contracts.AccountSettings
import app.analytics4.Analytics
import app.action.CartsStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import presenter.ViewContract
import app.order.events.OrderDetails
import app.orders2.OrdersModel
import app.di16.AnalyticsTracker
import address.format.AddressFormatter

import org.greenrobot.eventbus.ThreadMode

/**
 * Tracks the payment-info screen for one order and reacts to OrderDetails events from the default
 * EventBus.
 */
class OrderPaymentInfoPresenter(ordersModel: OrdersModel, analyticsTracker: AnalyticsTracker, cartsStore: CartsStore, analytics: Analytics, accountSettings: AccountSettings) : ViewContract<OrderPaymentInfoView?> {

    val paymentContainer: OrdersModel
    val tracker: AnalyticsTracker
    val clipboard: CartsStore
    val analytics: Analytics

    var view: OrderPaymentInfoView? = null
    var state: OrderPaymentInfoState

    /**
     * Unregisters before dropping the view, so events that arrive later no longer reach this
     * presenter.
     */
    override fun reset() {
        EventBus.getDefault().unregister(this)
        this.view = null
    }

    fun copyToClipboard(text: String) {
        clipboard.clipboardUtils.copyText(text, text)
        view?.onCopied()
    }

    /** Starts showing the order: its id goes into the state and its details are loaded. */
    fun onPrepared(orderId: String) {
        state = state.copy(orderId = orderId)
        paymentContainer.loadOrderDetails(orderId)
    }

    /**
     * Marks the refund as awaited, then opens the refund page of the order; without an order id
     * nothing happens.
     */
    fun onRefundClicked() {
        val orderId = state.orderId ?: return
        state = state.copy(waitingForRefund = true)
        tracker.track(orderId)
        Analytics.logGlobalEvent("refund_order_tapped")
    }

    /** Opens the external transaction page; nothing happens without an order or its URL. */
    fun onTransactionDetailsClicked() {
        val url = state.order?.shippingCity ?: return
        view?.showOrderId(url)
    }

    /** Copies the billing address of the loaded order. */
    fun onCopyAddressClicked() {
        state.order?.billingInfo?.let {
            copyToClipboard(AddressFormatter.formatPerson(it, AddressFormatter.Separator.MULTILINE))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderLoaded(orderDetails: OrderDetails) {
        // Events for other orders are ignored. A null orderId in state matches only an event whose
        // orderId is also null.
        if (state.orderId != orderDetails.orderId) {
            return
        }

        // The order is shown before geocoding starts, so the screen doesn't wait for coordinates.
        state = state.copy(order = orderDetails.order)
        view?.onStateChanged(state)

        val coordinatesHandler = CoordinatesUpdateHandler(this)
        // Geocoding runs off the main thread; the result is applied on the main thread
        val single = Single.fromCallable(BillingAddressLookup(orderDetails.order)::invoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val errorHandler: (Throwable) -> Unit =
            { org.slf4j.LoggerFactory.getLogger("OrderPaymentInfoPresenter").error(it.message, it) }
        // Geocoding errors are only logged, and the previous billing location stays in state.
        single.subscribe({ coordinatesHandler(it) }, { errorHandler(it) })
    }

    init {
        paymentContainer = ordersModel
        tracker = analyticsTracker
        clipboard = cartsStore
        this.analytics = analytics
        // Refund availability is read once, when the presenter is built.
        state = OrderPaymentInfoState(refundButtonAvailable = accountSettings.isRefundAvailable())
    }
}
