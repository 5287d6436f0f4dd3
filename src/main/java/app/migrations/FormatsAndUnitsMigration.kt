/*
 * Adds two nullable address-format strings to FormatsAndUnitsRealmEntity; existing rows hold null
 * for both, since nothing fills them here.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class FormatsAndUnitsMigration : Function0<Unit> {
    private lateinit var schema: RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        schema.requireRealmObject("FormatsAndUnitsRealmEntity")
            .addField("plainAddressFormat", String::class.java)
            .addField("multilineAddressFormat", String::class.java)
    }
}
