package app.orders2

import app.checkout3.OrderStatusQuery
import app.converters.AppUtils
import app.order4.Order
import app.search.SearchObserver
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus

class SortedNotCancelledOrdersLoader(ordersModel: OrdersModel?) :
    (SearchObserver<Order>?, String?, Int, Int) -> Unit {
    override fun invoke(p1: SearchObserver<Order>?, p2: String?, p3: Int, p4: Int) {
        // Both lists are built fresh on each call; the query gets one payment status and two
        // fulfillment statuses.
        val asList1: List<PaymentStatus> = listOf(PaymentStatus.Cancelled)
        val asList: List<FulfillmentStatus> = listOf(FulfillmentStatus.Delivered, FulfillmentStatus.OutForDelivery)
        // Unlike the sibling loaders, no sort settings are passed; the paging integers follow the
        // status lists.
        AppUtils.subscribeAsync(SortedOrdersPageSetter(p1), work = OrderStatusQuery(OrdersModel.ordersRepository, p2, asList1, asList, p3, p4))
    }
}
