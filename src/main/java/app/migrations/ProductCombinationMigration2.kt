/*
 * Adds a compareToPrice Double and a list of ProductAttributeRealmEntity links to
 * ProductCombinationRealmEntity, then marks compareToPrice optional so it can hold null.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class ProductCombinationMigration2: Function0<Unit>  {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        // ProductAttributeRealmEntity must already be in the schema for the list link.
        schema.requireRealmObject("ProductCombinationRealmEntity")
                .addField("compareToPrice", Double::class.java)
                .addRealmListField("attributes", schema.requireRealmObject("ProductAttributeRealmEntity"))
                .setRequired("compareToPrice", false)
    }
}
