package app.orders2

import app.checkout3.PagedOrdersFetch
import app.converters.AppUtils
import app.order4.Order
import app.search.SearchObserver

/**
 * Shares the four-argument shape of the other list loaders: a receiver, a query string and two
 * paging integers.
 */
class PlacedOrdersLoader(ordersModel: OrdersModel?) :
    (SearchObserver<Order>?, String?, Int, Int) -> Unit {
    override fun invoke(p1: SearchObserver<Order>?, p2: String?, p3: Int, p4: Int) {
        AppUtils.subscribeAsync(PlacedOrdersPageSetter(p1), work = PagedOrdersFetch(OrdersModel.ordersRepository, p3, p4)) }
}
