/*
 * Creates ProductAttributeRealmEntity and WholesalePriceRealmEntity, the two classes that
 * ProductMigration links to as lists, so this must run before it.
 */
package app.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema

class WholesalePriceMigration :Function0<Unit>  {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        schema.create("ProductAttributeRealmEntity")
              .addField("attributeId", Long::class.javaPrimitiveType)
              .addField("name", String::class.java, FieldAttribute.REQUIRED)
              .addField("value", String::class.java)
              .addField("type", String::class.java)
              .addField("show", String::class.java)

        // Each row is a quantity and price pair, both primitive and so non-null, and the class has
        // no primary key.
        schema.create("WholesalePriceRealmEntity")
                .addField("quantity", Long::class.javaPrimitiveType)
                .addField("price", Double::class.javaPrimitiveType)
    }

}
