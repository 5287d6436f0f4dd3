/*
 * Creates the product type attribute class and the product type class. The attribute class comes
 * first because ProductTypeRealmEntity's attributes list looks it up in the schema.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

class ProductTypeMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    /**
     * productTypeId, a primitive long, is the primary key, so two product types cannot share an
     * id. An attribute's name, type and show are required strings, and googleTaxonomy stays
     * nullable.
     */
    override operator fun invoke() {

        // ProductTypeAttributeRealmEntity
        schema.create("ProductTypeAttributeRealmEntity")
            .addField("id", Long::class.java)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("type", String::class.java, FieldAttribute.REQUIRED)
            .addField("show", String::class.java, FieldAttribute.REQUIRED)

        // ProductTypeRealmEntity
        schema.create("ProductTypeRealmEntity")
            .addField("productTypeId", Long::class.java, FieldAttribute.PRIMARY_KEY)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("googleTaxonomy", String::class.java)
            .addRealmListField("attributes", schema.requireRealmObject("ProductTypeAttributeRealmEntity"))
    }

}
