/*
 * Replaces the dashboard summary class with DashboardDataRealmEntity, which stores order and sales
 * totals, per-slice lists of both, and several counters under a Long id primary key.
 */
package app.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * Removes DashboardSummaryRealmEntity entity.
 * Adds DashboardDataRealmEntity entity.
 */
class AddDashboardDataEntity(private val realm: RealmSchema) : Function0<Unit> {
    override fun invoke() {

        // Removing the class drops its stored objects; nothing from them is copied into the new
        // class.
        realm.remove("DashboardSummaryRealmEntity")

        realm.create("DashboardDataRealmEntity")
            .addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY)
            .addField("ordersCount", Long::class.java)
            .addField("salesSum", Double::class.java)
            .addRealmListField("slicedOrdersCount", Long::class.java)
            .addRealmListField("slicedSalesSum", Double::class.java)
            .addField("lowStockCount", Long::class.java)
            .addField("awaitingPaymentCount", Long::class.java)
            .addField("awaitingShipmentCount", Long::class.java)
            .addField("prileRaCount", Long::class.java)
    }

}
