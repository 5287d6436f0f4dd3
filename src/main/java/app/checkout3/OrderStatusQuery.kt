/*
 * Builds a page of stored orders that match the search text and any chosen payment and fulfillment
 * statuses, read from the user Realm. A null search text becomes an empty string. An empty status
 * list adds no filter for that kind of status, so when both lists are empty only the search query
 * applies. Each status is matched by its Realm name.
 */
package app.checkout3

import app.database.RealmManager
import app.orders.pickup.OrdersStorage
import app.paging2.ItemsPage
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import io.realm.Case

class OrderStatusQuery(
    private val repository: OrderRepository,
    private val searchText: String?,
    private val paymentStatuses: Iterable<PaymentStatus>,
    private val fulfillmentStatuses: Iterable<FulfillmentStatus>,
    private val offset: Int,
    private val limit: Int,
) : (() -> ItemsPage) {
    override fun invoke(): ItemsPage {
        val actualSearchText = searchText ?: ""
        val orders = RealmManager.getUserRealmInstance().use { realm ->
            val paymentStatusNames = paymentStatuses.map { it.realmName() }.toTypedArray()
            val fulfillmentStatusNames = fulfillmentStatuses.map { it.realmName() }.toTypedArray()
            val query = repository.realmStore.queryBySearchText(realm, actualSearchText).apply {
                // One name uses equalTo, while several use in; for example, two payment statuses
                // match orders having either one. The payment and fulfillment filters go onto the
                // same query, so an order must pass both.
                when (paymentStatusNames.size) {
                    0 -> {/** no status filter */}
                    1 -> {
                        equalTo("paymentStatus", paymentStatusNames.first())
                    }
                    else -> {
                        and()
                        `in`("paymentStatus", paymentStatusNames, Case.SENSITIVE)
                    }
                }

                when (fulfillmentStatusNames.size) {
                    0 -> {/** no status filter */}
                    1 -> {
                        equalTo("fulfillmentStatus", fulfillmentStatusNames.first())
                    }
                    else -> {
                        and()
                        `in`("fulfillmentStatus", fulfillmentStatusNames, Case.SENSITIVE)
                    }
                }
            }
            with(repository.realmStore) { query.selectOrdersPage(offset, limit) }
        }
        return ItemsPage(offset, limit, null, orders)
    }
}
