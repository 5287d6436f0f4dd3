/*
 * Computes a customer's total spent and order count from the non-deleted orders stored in the user
 * Realm.
 */
package app.customers

import app.database.RealmManager
import app.orders.pickup.OrdersStorage
import customer.CustomerOrdersInfo

class CustomerStatsAction(
    val customerId: Long,
) : () -> CustomerOrdersInfo {
    override fun invoke(): CustomerOrdersInfo {
        OrdersStorage()
        return RealmManager.getUserRealmInstance().use { realm ->
            val query = OrdersStorage().queryNonDeleted(realm, true)
            // Narrows the query to this customer. With no matching orders the sum is 0 and the
            // count is 0.
            query.equalTo("customerId", customerId)
            val totalSpent = query.findAll().sum("total").toDouble()
            val orderCount = query.findAll().size.toLong()
            CustomerOrdersInfo(customerId, totalSpent, orderCount)
        }
    }
}
