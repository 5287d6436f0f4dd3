/*
 * When invoked, posts a sync request event carrying the stored id.
 */
package app.customers

import app.sync3.CustomerSyncRequest

class DispatchLongEvent(private val eventId: Long) : () -> Unit {
    override fun invoke() = CustomersSync.postEvent(CustomerSyncRequest(eventId))
}
