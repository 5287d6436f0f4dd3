/*
 * Reads one sorted page of orders from the local Realm, applying the filter settings and search
 * text. The sort field defaults to createDate and the direction defaults to descending. A
 * delivery-date filter switches the sort to pickup time only when no sort settings are given.
 */
package app.checkout3

import com.ecwid.android.data.orders.objects.FilterOrdersSettings
import app.database.RealmManager
import app.order4.SortBy
import app.order4.SortOrdersSettings
import app.order4.SortType
import app.paging2.ItemsPage

class FilteredOrdersQueryLambda(
    val repository: OrderRepository,
    val filterSettings: FilterOrdersSettings?,
    val sortSettings: SortOrdersSettings?,
    val searchText: String,
    val page: Int,
    val pageSize: Int
): () -> ItemsPage{
    override fun invoke(): ItemsPage{
        // The return happens inside use, so the page is selected before the Realm is closed.
        RealmManager.getUserRealmInstance().use {
            var sortBy = "createDate"
            if (sortSettings != null) {
                // Any other sortBy value keeps createDate.
                when (sortSettings.sortBy) {
                    SortBy.DELIVERY_DATE -> sortBy = "pickUpTimeFromAllFields"
                    SortBy.TOTAL -> sortBy = "total"
                    else -> {}
                }
            } else if (filterSettings?.deliveryDate != null) {
                sortBy = "pickUpTimeFromAllFields"
            }
            val sortType = sortSettings?.sortType ?: SortType.DESCENDING
            val query = repository.realmStore.queryFilteredOrders(it, filterSettings, searchText)
            return ItemsPage(
                page,
                pageSize,
                null,
                with(repository.realmStore) { query.selectSortedPage(page, pageSize, sortBy, sortType) }
            )
        }
    }
}
