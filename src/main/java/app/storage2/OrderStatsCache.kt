package app.storage2

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Cache for various order stats values.
 */
open class OrderStatsCache(
    @PrimaryKey var primaryKey: Long = 1,

    var periodOrdersCount: Long = 0,
    var totalOrdersCount: Long = 0,

    var periodSalesSum: Double = 0.0,

    var slicedOrdersCount: RealmList<Long> = RealmList(),
    var slicedSalesSum: RealmList<Double> = RealmList(),

    var lowStockCount: Long = 0,

    var notPaidNotShippedCount: Long = 0,
    var awaitingShipmentCount: Long = 0,
    var shippedNotPaidCount: Long = 0,
    var fulfillmentInProgressCount: Long = 0,
    var abandonedOrdersCount: Long = 0,
    var forPickupCount: Long = 0,

    var newNotPaidNotShippedCount: Long = 0,
    var newAwaitingShipmentCount: Long = 0,
    var newShippedNotPaidCount: Long = 0,
    var newFulfillmentInProgressCount: Long = 0,
    var newAbandonedOrdersCount: Long = 0,
    var notRecoveredAbandonedOrdersCount: Long = 0,
    var newForPickupCount: Long = 0,
) : RealmObject()
