/*
 * Reads one page of orders matching searchQuery from the local Realm only, with no network call.
 */
package app.checkout3

import app.database.RealmManager
import app.paging2.ItemsPage

class OrdersPageFromDbLambda(
        val repository: OrderRepository,
        val searchQuery: String,
        val page: Int,
        val pageSize: Int
):  () -> ItemsPage{

    override fun invoke():  ItemsPage{
        RealmManager.getUserRealmInstance().use {
            val query = repository.realmStore.queryBySearchText(it, searchQuery)

            // The page is selected inside use, before the Realm is closed, and is built with a
            // null third argument.
            return ItemsPage(page, pageSize, null, with(repository.realmStore) { query.selectOrdersPage(page, pageSize) })
        }
    }

}
