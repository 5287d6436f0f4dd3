/*
 * Requests one page of orders: current sort settings, search text and the startPos..endPos range
 * go to a ProductLoadTask run through AppUtils.subscribeAsync, and NotPaidPageSetter hands the
 * page to the observer.
 */
package app.orders2

import app.checkout3.ProductLoadTask
import app.converters.AppUtils
import app.order4.Order
import app.search.SearchObserver

class NotPaidNotShippedOrdersLoader(ordersModel: OrdersModel?) :
    (SearchObserver<Order>?, String?, Int, Int) -> Unit {
    override fun invoke(observer: SearchObserver<Order>?, searchText: String?, startPos: Int, endPos: Int) {
        val sortSettings = OrdersModel.getSortSettings()
        // A null searchText is sent as an empty string.
        AppUtils.subscribeAsync(NotPaidPageSetter(observer), work = ProductLoadTask(OrdersModel.ordersRepository, sortSettings, searchText.orEmpty(), startPos, endPos))
    }
}
