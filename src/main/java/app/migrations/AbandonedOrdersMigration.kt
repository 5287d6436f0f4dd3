/*
 * Adds a primitive long notRecoveredAbandonedOrdersCount to DashboardSummaryRealmEntity, so
 * existing rows read it as 0.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class AbandonedOrdersMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.requireRealmObject("DashboardSummaryRealmEntity")
            .addField("notRecoveredAbandonedOrdersCount", Long::class.java)
    }
}
