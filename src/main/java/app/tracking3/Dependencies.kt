/*
 * Each instance creates its own orders store, tracking-number rules store and a1_2, held as
 * fields.
 */
package app.tracking3

import androidx.camera.core.impl.a1_2
import app.orders.pickup.OrdersStorage
import app.tracking.rules.TrackingNumberRulesStorage

class Dependencies constructor() {
    val store: OrdersStorage = OrdersStorage()
    val trackingNumberRules: TrackingNumberRulesStorage = TrackingNumberRulesStorage()
    val scanner: a1_2 = a1_2()
}
