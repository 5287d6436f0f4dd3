/*
 * Fetches one page of orders matching filter from the orders API and converts each response item
 * to an Order. It stores those orders in the local realmStore and returns them as an ItemsPage.
 */
package app.checkout3

import androidx.compose.ui.platform.OrderResponseMapper
import com.ecwid.android.data.orders.api.network.OrdersResponse
import app.orders.network.SearchOrdersLambda
import app.order4.Order
import app.paging2.ItemsPage
import app.util2.RetrofitCallUtils

class FetchOrdersPageLambda(
        val repository: OrderRepository,
        val filter: String,
        val page: Int,
        val pageSize: Int
):  () -> ItemsPage{

    override fun invoke(): ItemsPage{
        val response: OrdersResponse = RetrofitCallUtils.executeCall(SearchOrdersLambda(repository.ordersApi, filter, page, pageSize))
        // The list is sized to the response item count so that adding the items does not regrow
        // it.
        val orders = ArrayList<Order>(response.items.count())
        for (order in response.items) {
            orders.add(OrderResponseMapper.map(order))
        }
        // The page is built with a null third argument; only the orders come from the response.
        val page = ItemsPage(page, pageSize, null, orders)
        // Orders are written to the local store, replacing stored copies, only after the call has
        // returned and every item has been mapped.
        repository.realmStore.insertOrReplaceAll(orders)
        return page
    }

}
