/*
 * Gives OrderItemRealmEntity an isShippingRequired boolean through the ensureField helper, with
 * the class found by requireRealmObject rather than the nullable schema.get.
 */
package app.migrations

import app.database.ensureField
import app.notifications.requireRealmObject
import io.realm.RealmSchema

class OrderItemShippingMigration: Function0<Unit>{

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }
    override fun invoke() {
        //orderItem
        schema.requireRealmObject("OrderItemRealmEntity")
                .ensureField("isShippingRequired", Boolean::class.java)
    }

}
