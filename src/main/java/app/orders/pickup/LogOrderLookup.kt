/*
 * Logs at debug level which order, or null, a publicUid lookup returned.
 */
package app.orders.pickup

import app.order4.Order

class LogOrderLookup(
    private val storage: OrdersStorage,
    private val publicUid: String,
) : (Order?) -> Unit {
    override fun invoke(order: Order?) {
        storage.log.debug("getByPublicUid(publicUid = {}) -> {}", publicUid, order)
    }
}
