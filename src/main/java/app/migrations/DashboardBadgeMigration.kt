/*
 * Adds a primitive storeBadgeDone boolean to DashboardDataRealmEntity; being primitive, it is
 * non-null and existing rows read false.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class DashboardBadgeMigration: Function0<Unit> {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        schema.requireRealmObject("DashboardDataRealmEntity")
            .addField("storeBadgeDone", Boolean::class.javaPrimitiveType)
    }
}
