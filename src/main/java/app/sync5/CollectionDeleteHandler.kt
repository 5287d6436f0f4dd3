/*
 * Writes every order of a fetched page into orders storage, inserting new ones or replacing
 * existing ones.
 */
package app.sync5

import app.orders.network.OrdersPage

object CollectionDeleteHandler : (OrdersPage) -> Unit {
    override fun invoke(ordersPage: OrdersPage) {
        SyncService.ordersStorage.insertOrReplaceAll(ordersPage.items)
    }
}
