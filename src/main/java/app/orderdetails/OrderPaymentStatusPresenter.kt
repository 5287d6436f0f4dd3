/*
 * Presenter for an order's payment status picker that handles EventBus events on the main thread.
 * Each handler first drops events whose order id differs from the attached view's. With no view
 * attached, the null id never matches a non-null event id. Order details fill the view with all
 * payment statuses and the order's current one, update events finish the picker through
 * StatusPickerNavigation, and failure events show the empty state and an error.
 */
package app.orderdetails

import androidx.biometric.i0_2
import app.logging3.AppLog
import app.orderstatus.extensions.getPaymentStatuses
import app.order.events.OrderCancelFailed
import app.order.events.OrderDetails
import app.order.events.OrderPaymentStatusUpdated
import app.orders2.OrdersModel
import app.orderstatus.data.OrderStatusRepository
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import io.reactivex.disposables.CompositeDisposable
import koin.ServiceLocator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paymentstatus.PaymentStatusesView
import presenter.ViewContract
import logging.Logger2

class OrderPaymentStatusPresenter : ViewContract<PaymentStatusesView> {

    val helper = StatusPickerNavigation()
    val source = OrdersModel
    val storeLazy: Lazy<OrderStatusRepository> = ServiceLocator.inject(OrderStatusRepository::class.java)
    /**
     * Set after the first matching details event, so later details events do not redraw the list.
     */
    var loaded: Boolean = false
    val logger: Logger2 = AppLog.create("Order Details / Payment Status")
    var view: PaymentStatusesView? = null
    var pendingCount = 0
    val disposables = CompositeDisposable()

    override fun reset() {
        // Detaches from EventBus and drops the view reference.
        EventBus.getDefault().unregister(this)
        view = null
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderDetailsLoaded(event: OrderDetails) {
        if (view?.getOrderId() != event.orderId) return

        if (!loaded) {
            val paymentStatuses: List<PaymentStatus> = this.storeLazy.value.getPaymentStatuses()
            val paymentStatus: PaymentStatus = event.order.paymentStatus

            if (view?.getOrderId() == event.orderId) {
                view?.showStatuses(paymentStatuses, viewedStatus = paymentStatus)
            }

            loaded = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentStatusUpdated(event: OrderPaymentStatusUpdated) {
        val orderId = event.orderDetails.orderId
        if (view?.getOrderId() != orderId) return

        // The empty state and the navigation callback run only when this count equals exactly zero
        // after the decrement.
        pendingCount--
        if (pendingCount == 0) {
            view?.showEmptyState()
            helper.onPaymentStatusesUpdated()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentStatusError(event: OrderCancelFailed) {
        val orderId = event.orderId
        if (view?.getOrderId() != orderId) return

        view?.showEmptyState()
        view?.showError(i0_2.m(event))
    }
}
