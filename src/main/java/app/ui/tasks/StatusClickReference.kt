/*
 * Status click callback: if the view gives an order id, it increments the presenter's pendingCount
 * and runs the model's status update between showLoading and hideLoading. Otherwise the click is
 * ignored.
 */
package app.ui.tasks

import com.ecwid.android.data.orders.objects.status.FulfillmentStatus

import orders2.OrderFulfillmentPresenter

internal class StatusClickReference(private val presenter: OrderFulfillmentPresenter) : (FulfillmentStatus) -> Unit {
	override fun invoke(status: FulfillmentStatus) {
		presenter.view?.getOrderId()?.let { orderId ->
			++presenter.pendingCount
			presenter.view?.showLoading()
			presenter.ordersModel.updateFulfillmentStatus(orderId, status)
			presenter.view?.hideLoading()
		}
	}
}
