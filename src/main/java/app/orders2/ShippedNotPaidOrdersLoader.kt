/*
 * Requests one page of orders: current sort settings, search text and the startPos..endPos range
 * go to a DeferredFetchAction run through AppUtils.subscribeAsync, and ShippedNotPaidPageSetter
 * hands the page to the observer.
 */
package app.orders2

import app.checkout3.DeferredFetchAction
import app.converters.AppUtils
import app.order4.Order
import app.search.SearchObserver

class ShippedNotPaidOrdersLoader(ordersModel: OrdersModel?) :
    (SearchObserver<Order>?, String?, Int, Int) -> Unit {

    override fun invoke(observer: SearchObserver<Order>?, searchText: String?, startPos: Int, endPos: Int) {
        val sortSettings = OrdersModel.getSortSettings()
        // A null searchText is sent as an empty string.
        AppUtils.subscribeAsync(ShippedNotPaidPageSetter(observer),
            work = DeferredFetchAction(OrdersModel.ordersRepository, sortSettings, searchText.orEmpty(), startPos, endPos))
    }
}
