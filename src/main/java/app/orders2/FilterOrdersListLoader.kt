/*
 * Loads one page of filtered orders: the stored filter and current sort settings feed a
 * FilteredOrdersQueryLambda, run through AppUtils.subscribeAsync, and FilterPageSetter forwards
 * its page to the observer.
 */
package app.orders2

import app.checkout3.FilteredOrdersQueryLambda
import app.converters.AppUtils
import app.order4.Order
import app.search.SearchObserver
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings

class FilterOrdersListLoader(ordersModel: OrdersModel?) : (SearchObserver<Order>?, String?, Int, Int) -> Unit {
    override fun invoke(observer: SearchObserver<Order>?, searchText: String?, startPos: Int, endPos: Int) {
        val filterSettings: FilterStoreOrdersSettings? = OrdersModel.filterSettings.get()
        val sortSettings = OrdersModel.getSortSettings()
        // With no stored filter settings, filter stays null and is passed on as null.
        val filter = filterSettings?.filter
        AppUtils.subscribeAsync(FilterPageSetter(observer), work = FilteredOrdersQueryLambda(OrdersModel.ordersRepository, filter, sortSettings, searchText.orEmpty(), startPos, endPos))
    }
}
