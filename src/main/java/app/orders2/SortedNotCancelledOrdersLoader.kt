/*
 * Requests one page of orders through OrderStatusQuery, run via AppUtils.subscribeAsync, using
 * fixed status lists rather than sort settings; SortedOrdersPageSetter hands the resulting page to
 * the observer.
 */
package app.orders2

import app.checkout3.OrderStatusQuery
import app.converters.AppUtils
import app.order4.Order
import app.search.SearchObserver
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus

class SortedNotCancelledOrdersLoader(ordersModel: OrdersModel?) :
    (SearchObserver<Order>?, String?, Int, Int) -> Unit {
    override fun invoke(observer: SearchObserver<Order>?, searchText: String?, startPos: Int, endPos: Int) {
        // One payment status and two fulfillment statuses are fixed here, and searchText is passed
        // exactly as given, so a null value reaches OrderStatusQuery as null.
        val paymentStatuses: List<PaymentStatus> = listOf(PaymentStatus.Cancelled)
        val fulfillmentStatuses: List<FulfillmentStatus> = listOf(FulfillmentStatus.Delivered, FulfillmentStatus.OutForDelivery)
        AppUtils.subscribeAsync(SortedOrdersPageSetter(observer), work = OrderStatusQuery(OrdersModel.ordersRepository, searchText, paymentStatuses, fulfillmentStatuses, startPos, endPos))
    }
}
