/*
 * Creates TaxOnShippingRealmEntity with a name and two primitive double amounts, then links a list
 * of it from OrderRealmEntity.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

/**
 * Adds schema for taxes on shipping:
 * - TaxOnShippingRealmEntity entity
 * - OrderRealmEntity.taxesOnShipping field
 */
class AddTaxOnShippingEntity(private val realm: RealmSchema) : Function0<Unit> {
    override fun invoke() {
        realm.create("TaxOnShippingRealmEntity")
                .addField("name", String::class.java)
                .addField("value", Double::class.java)
                .addField("total", Double::class.java)

        // Must follow the create call, since the list field refers to the new class.
        realm.requireRealmObject("OrderRealmEntity")
                .addRealmListField("taxesOnShipping", realm.requireRealmObject("TaxOnShippingRealmEntity"))
    }
}
