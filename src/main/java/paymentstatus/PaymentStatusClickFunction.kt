/*
 * Click handler that has the presenter's source set the chosen payment status on the viewed order,
 * counting the request in pendingCount and wrapping it in the loading indicator.
 */
package paymentstatus

import app.orderdetails.OrderPaymentStatusPresenter
import com.ecwid.android.data.orders.objects.status.PaymentStatus

class PaymentStatusClickFunction(val presenter: OrderPaymentStatusPresenter) : Function1<PaymentStatus, Unit> {

    override fun invoke(viewedStatus: PaymentStatus) {
        // Does nothing when the view is gone or has no order id.
        presenter.view?.getOrderId()?.let { viewedOrderId ->
            presenter.pendingCount++
            presenter.view?.showLoading()
            presenter.source.updatePaymentStatus(viewedStatus, viewedOrderId)
            presenter.view?.hideLoading()
        }
    }
}
