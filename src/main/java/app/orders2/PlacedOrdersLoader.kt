/*
 * Requests one page of orders via PagedOrdersFetch, run through AppUtils.subscribeAsync, sending
 * only the repository and the startPos..endPos range; search text and sort settings are not passed
 * on.
 */
package app.orders2

import app.checkout3.PagedOrdersFetch
import app.converters.AppUtils
import app.order4.Order
import app.search.SearchObserver

class PlacedOrdersLoader(ordersModel: OrdersModel?) :
    (SearchObserver<Order>?, String?, Int, Int) -> Unit {
    override fun invoke(observer: SearchObserver<Order>?, searchText: String?, startPos: Int, endPos: Int) {
        AppUtils.subscribeAsync(PlacedOrdersPageSetter(observer), work = PagedOrdersFetch(OrdersModel.ordersRepository, startPos, endPos)) }
}
