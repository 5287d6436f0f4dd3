/*
 * Renames prileRaCount to abandonedOrdersCount on DashboardSummaryRealmEntity, which keeps its
 * stored values, and adds three primitive long counters that existing rows read as 0.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class DashboardAbandonedMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.requireRealmObject("DashboardSummaryRealmEntity")
            .renameField("prileRaCount", "abandonedOrdersCount")
            .addField("newAwaitingPaymentCount", Long::class.java)
            .addField("newAwaitingShipmentCount", Long::class.java)
            .addField("newAbandonedOrdersCount", Long::class.java)
    }
}
