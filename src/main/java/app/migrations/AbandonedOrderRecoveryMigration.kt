/*
 * Makes AbandonedOrderRealmEntity.recoveredOrderId a required Long. The values are copied into a
 * temporary required field, with null written as 0, then the old field is removed and the copy is
 * renamed back.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class AbandonedOrderRecoveryMigration: Function0<Unit>{

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        // The steps depend on each other: removing recoveredOrderId before the transform would
        // lose every stored value, and the rename only works once the old name is free.
        schema.requireRealmObject("AbandonedOrderRealmEntity")
                .addField("tempRecoveredOrderId", Long::class.javaObjectType)
                .setRequired("tempRecoveredOrderId", true)
                .transform { it.setLong("tempRecoveredOrderId", if (it.isNull("recoveredOrderId")) 0L else it.getLong("recoveredOrderId")) }
                .removeField("recoveredOrderId")
                .renameField("tempRecoveredOrderId","recoveredOrderId")
    }

}
