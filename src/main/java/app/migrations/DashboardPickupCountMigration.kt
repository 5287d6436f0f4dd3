/*
 * Adds forPickupCount and newForPickupCount to DashboardSummaryRealmEntity. Long::class.java maps
 * to the primitive long, so both counters are non-null columns.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class DashboardPickupCountMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    override operator fun invoke() {

        // DashboardSummaryRealmEntity
        schema.requireRealmObject("DashboardSummaryRealmEntity")
            .addField("forPickupCount", Long::class.java)
            .addField("newForPickupCount", Long::class.java)
    }

}
