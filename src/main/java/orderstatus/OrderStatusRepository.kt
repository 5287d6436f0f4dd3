/*
 * Loads order statuses synchronously through Retrofit and maps each response item to a domain
 * OrderStatus. Missing fields get default values, and any network failure is declared as an
 * IOException.
 */
package orderstatus

import com.ecwid.android.data.orderstatus.objects.OrderStatusesResponse
import app.util2.EnumLookup
import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients
import app.converters.DataMappers
import order2.OrderStatus
import order2.OrderStatusType
import java.io.IOException

class OrderStatusRepository {

    /**
     * Loads all statuses from the API and converts them to domain order statuses.
     */
    @Throws(IOException::class)
    fun loadOrderStatuses(): List<OrderStatus> {
        val response: OrderStatusesResponse = RetrofitCallUtils.executeCall {
            // A new service proxy is created from the shared Retrofit client on each load.
            RetrofitClients.retrofit.create(OrderStatusApi::class.java).fetchOrderStatuses()
        }
        // A response without an items list yields an empty list, not an error.
        val items = response.items ?: return emptyList()
        // Null entries are dropped. For the others, a missing id becomes "", an unmatched or
        // missing type becomes OTHER, and missing default or enabled flags become false. For
        // example, an item with only a name maps to OrderStatus("", OTHER, false, false, name, …).
        return items.mapNotNull { statusResponse ->
            statusResponse?.let {
                OrderStatus(
                    it.statusId ?: "",
                    EnumLookup.find(OrderStatusType.jsonNames, it.orderStatusType, OrderStatusType.OTHER),
                    it.defaultStatus ?: false,
                    it.enabled ?: false,
                    it.name,
                    DataMappers.copyNonNullEntries(it.nameTranslations)
                )
            }
        }
    }
}
