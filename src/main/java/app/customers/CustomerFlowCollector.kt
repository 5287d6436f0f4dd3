/*
 * Emits up to two values into a flow for one customer. First comes a cached snapshot, if one
 * exists, then a freshly loaded state that is also written back to the shared sync cache.
 */
package app.customers

import customer.CustomerDetailsAndGroups
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerFlowCollector(private val customerId: Long) : suspend (FlowCollector<CustomerDetailsAndGroups>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<CustomerDetailsAndGroups>) {
        CustomersSync.customerCache.get(customerId)?.let { customer ->

            // Get groups from cache (can be empty)
            val groups = CustomersSync.lastCustomerSettings.get()?.groups ?: emptyList()

            flow.emit(CustomerDetailsAndGroups(
                    customerId = customerId,
                    customer = customer.customer,
                    groups = groups))
        }

        // Runs even after a cache hit, so collectors always receive the loaded value last.
        val loaded = CustomersSync.loadCustomerState(customerId)

        CustomersSync.storeCustomerState(customerId, loaded)

        flow.emit(loaded)
    }
}
