/*
 * Holds one process-wide OrdersStorage and one TrackingNumberRulesStorage, created when the object
 * is first used.
 */
package app.errors

import app.orders.pickup.OrdersStorage
import app.tracking.rules.TrackingNumberRulesStorage

object Instances {
    @JvmField val ordersStorage: OrdersStorage = OrdersStorage()
    @JvmField val trackingNumberRulesStorage: TrackingNumberRulesStorage = TrackingNumberRulesStorage()
}
