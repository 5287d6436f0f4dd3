/*
 * Gives OrderRealmEntity a pricesIncludeTax boolean through the ensureField helper, with the class
 * found by requireRealmObject rather than a nullable lookup.
 */
package app.migrations

import app.database.ensureField
import app.notifications.requireRealmObject
import io.realm.RealmSchema

class OrderTaxMigration: Function0<Unit> {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        schema.requireRealmObject("OrderRealmEntity")
            .ensureField("pricesIncludeTax", Boolean::class.java)
    }
}
