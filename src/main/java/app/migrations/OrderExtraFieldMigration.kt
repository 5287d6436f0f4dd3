/*
 * Creates OrderExtraFieldRealmEntity with a required id, title, value and sectionName, an optional
 * customerInputType and a non-null boxed orderBy. It then gives OrderRealmEntity a list of these
 * entries.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

class OrderExtraFieldMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.create("OrderExtraFieldRealmEntity")
            .addField("id", String::class.java, FieldAttribute.REQUIRED)
            .addField("title", String::class.java, FieldAttribute.REQUIRED)
            .addField("value", String::class.java, FieldAttribute.REQUIRED)
            .addField("sectionName", String::class.java, FieldAttribute.REQUIRED)
            .addField("customerInputType", String::class.java)
            .addField("orderBy", Long::class.javaObjectType).setRequired("orderBy", true)

        // The element class is created above first, and existing orders start with an empty
        // orderExtraFields list.
        realm.requireRealmObject("OrderRealmEntity")
            .addRealmListField("orderExtraFields", realm.requireRealmObject("OrderExtraFieldRealmEntity"))
    }
}
