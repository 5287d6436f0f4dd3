/*
 * Saves a tracking number that was typed or scanned for an order, and reacts on the main thread to
 * the events that report the result. saveTrackingNumber either posts an update event directly,
 * sends an order update with Shipped status and the tracking code on an IO thread, or stores the
 * fields through the orders model. The @Subscribe handlers then adjust trackingState and the view
 * for the order whose id equals the view's input text. reset unregisters from the default
 * EventBus.
 */
package app.ordertracking2

import app.analytics.TextValueState
import app.analytics4.Analytics
import app.checkout3.ErrorForwardingLambda
import app.checkout3.OrderLoadedLambda
import app.checkout3.UpdateOrderLambda
import app.customers.IndexedConsumer
import app.dialog2.HapticType
import app.orders2.LoadErrorPoster
import app.orders2.OrderDetailsLoadedHandler
import app.orders2.OrdersModel
import app.order.events.OrderFulfillmentStatusUpdated
import app.order.events.OrderReferenceUpdated
import app.order.events.OrderTrackingFailed
import app.order.events.OrderTrackingNumberUpdated
import presenter.ViewContract
import app.tracking2.OrderTrackingView
import app.tracking3.Singletons
import app.tracking3.TrackingNumberLogAction
import app.trace.StackTraceTrimmer
import app.util2.UnitResultIgnorerC
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import logging.Logger2

class OrderTrackingPresenter(
    private val ordersModel: OrdersModel = OrdersModel,
    private val singletons: Singletons = Singletons,
    internal val screenTracker: Logger2 = Logger2("Order Details / Tracking Number"),
    internal val analytics: Analytics = Analytics,
    private val stackTraceTrimmer: StackTraceTrimmer = StackTraceTrimmer(2)
) : ViewContract<OrderTrackingView> {

    var view: OrderTrackingView? = null
    /**
     * Holds the field's initial, current, hint and error texts plus a modified flag; the handlers
     * below rewrite it after each save or load.
     */
    internal val trackingState = TextValueState()

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no view the input text is null, so a null order id then counts as the current order.
     */
    private fun isCurrentOrder(orderId: String?) = view?.getInputText() == orderId

    /**
     * When trackingState is unmodified, only a non-scanning call with a valid view does anything:
     * it marks the order Shipped through the orders model.
     */
    internal fun saveTrackingNumber(isScanning: Boolean) {
        view?.cancelEditing()

        val isValid = view?.isValid() ?: false
        val isModified = trackingState.isModified
        val fulfillmentStatus: FulfillmentStatus = FulfillmentStatus.Shipped

        if (isModified) {
            view?.showHorizontalProgressBar()
            val orderId = view?.getInputText()
            val trackingNumber = trackingState.currentValue
            val hint = trackingState.hintText
            val validationError = trackingState.errorText

            // A non-null hint that differs from the value is logged in the background and the
            // result is discarded; for example hint ABC edited to ABD is logged, while a null hint
            // is never logged.
            if (hint != trackingNumber && hint != null) {
                val dependencies = Singletons.dependencies
                if (trackingNumber != null) {
                    Single.fromCallable(
                        TrackingNumberLogAction(orderId, dependencies, hint, trackingNumber, validationError)::invoke)
                        .subscribeOn(Schedulers.computation())
                        .subscribe(IndexedConsumer(1, UnitResultIgnorerC))
                }
            }

            val newReference = trackingState.currentValue
            // Any non-blank hint counts as a scanner entry, even when the value was edited
            // afterwards.
            val addedByScanner = hint.isNullOrBlank().not()

            // Without an order id no request is made; the event is posted directly with a null id,
            // which onTrackingNumberUpdated accepts when the input text is also null.
            if (orderId == null) {
                EventBus.getDefault().post(OrderTrackingNumberUpdated(newReference, addedByScanner, null))
            } else if (isValid) {
                val onLoaded = OrderDetailsLoadedHandler(newReference, orderId, addedByScanner)
                val onError = LoadErrorPoster(orderId)
                val repository = ordersModel.ordersRepository
                val order = UpdateOrder(
                    fulfillmentStatus = FulfillmentStatus.FulfillmentStatusNames.jsonNameOf(fulfillmentStatus),
                    trackingCode = newReference)
                // Success goes to OrderDetailsLoadedHandler and errors go to LoadErrorPoster for
                // this order id.
                Single.fromCallable(UpdateOrderLambda(repository, orderId, order)::invoke)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(IndexedConsumer(2, OrderLoadedLambda(onLoaded)), ErrorForwardingLambda(onError)::invoke)
            } else {
                // An invalid view skips the request and only stores the fields in the orders
                // model.
                ordersModel.saveOrderFields(orderId, newReference, addedByScanner)
            }
        } else if (!isScanning && isValid) {
            view?.let {
                it.showHorizontalProgressBar()
                it.getInputText()?.let { orderId -> ordersModel.updateFulfillmentStatus(orderId, fulfillmentStatus) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFulfillmentStatusUpdated(event: OrderFulfillmentStatusUpdated) {
        // Returns early when the event's order id equals the input text; any other id clears the
        // current value and hides the progress bar.
        if (isCurrentOrder(event.orderDetails.orderId)) {
            return
        }
        trackingState.currentValue = null
        view?.hideHorizontalProgressBar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderTrackingNumberLoaded(event: OrderReferenceUpdated) {
        if (!isCurrentOrder(event.orderId)) {
            return
        }

        // A loaded reference seeds the field only when it has not been modified, but the field is
        // focused either way.
        if (!trackingState.isModified) {
            trackingState.initialValue = event.reference
            trackingState.modified = true
            view?.setTrackingNumber(event.reference)
        }
        view?.setTrackingNumberFocused(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderTrackingNumberUpdateError(event: OrderTrackingFailed) {
        if (!isCurrentOrder(event.orderId)) {
            return
        }

        view?.let {
            it.hideHorizontalProgressBar()
            it.showToast(androidx.biometric.i0_2.m(event))
            it.setTrackingNumberFocused(false)
            it.onHaptic(HapticType.REJECT)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackingNumberUpdated(event: OrderTrackingNumberUpdated) {
        if (!isCurrentOrder(event.orderId)) {
            return
        }

        val initialValue = trackingState.initialValue
        val currentText = view?.getInputText()

        // Logs tracking_number_added only when the order had no earlier number: for example, an
        // initial value that is null or blank while input text is present.
        if (currentText != null && (initialValue == null || initialValue.isBlank())) {
            val addedByScanner = trackingState.hintText.isNullOrBlank().not()
            analytics.logGlobalEvent(
                "tracking_number_added",
                "screen_name" to "order_editor",
                "added_by_scanner" to addedByScanner.toString(),
                "ship_order" to (view?.isValid() ?: false).toString()
            )
        }

        // The saved number becomes the new baseline and the pending edit is cleared before the
        // confirm haptic.
        trackingState.initialValue = event.trackingNumber
        trackingState.modified = true
        trackingState.currentValue = null
        view?.hideHorizontalProgressBar()
        view?.onHaptic(HapticType.CONFIRM)
    }
}
