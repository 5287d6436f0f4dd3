/*
 * Adds three primitive boolean badge flags to the existing DashboardDataRealmEntity. Because they
 * are primitive rather than boxed, none of the columns can hold null.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class DashboardBadgesMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    override operator fun invoke() {

        // DashboardDataRealmEntity
        schema.requireRealmObject("DashboardDataRealmEntity")
            .addField("addProductBadgeDone", Boolean::class.java)
            .addField("scanBarcodeBadgeDone", Boolean::class.java)
            .addField("getSupportBadgeDone", Boolean::class.java)
    }

}
