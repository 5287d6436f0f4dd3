package app.migrations

import app.notifications.addSchemaClass
import app.notifications.requireRealmObject
import io.realm.RealmSchema

class OrderItemShippingMigration: Function0<Unit>{

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }
    /**
     * Only extends the existing OrderItemRealmEntity; no class is created here.
     */
    override fun invoke() {
        //orderItem
        requireRealmObject(schema, "OrderItemRealmEntity")
                .addSchemaClass("isShippingRequired", Boolean::class.java)
    }

}
