/*
 * Renames DashboardDataRealmEntity to DashboardSummaryRealmEntity, then renames two fields and
 * adds a primitive long totalOrdersCount that existing rows read as 0.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class DashboardSummaryMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.rename("DashboardDataRealmEntity", "DashboardSummaryRealmEntity")
        realm.requireRealmObject("DashboardSummaryRealmEntity")
            .renameField("ordersCount", "periodOrdersCount")
            .renameField("salesSum", "periodSalesSum")
            .addField("totalOrdersCount", Long::class.java)
    }
}
