/*
 * Callback that caches orders info in the pending cache under the fixed customer id, then posts it
 * as an event.
 */
package app.customers

import customer.CustomerOrdersInfo

internal class StoreAndPublish(private val customerId: Long) : (CustomerOrdersInfo) -> Unit {
    override fun invoke(info: CustomerOrdersInfo) {
        CustomersSync.pendingCache.put(customerId, info)

        CustomersSync.postEvent(info)
    }
}
