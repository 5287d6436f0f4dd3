/*
 * Creates the product combination classes: an option class holding a name and value pair, and a
 * combination class that holds a list of those options. The option class is created first because
 * the combination's options list gets its element class by looking it up in the schema.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

class ProductCombinationMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    /**
     * quantity, warningLimit, unlimited, price, weight and isShippingRequired use boxed types,
     * which Realm makes nullable, and the setRequired call after each one makes it non-null.
     * combinationId and orderInList are primitive longs and so are non-null from the start. An
     * option's name and value are required strings, while sku and all the image URL strings stay
     * nullable.
     */
    override operator fun invoke() {

        // ProductCombinationOptionRealmEntity
        schema.create("ProductCombinationOptionRealmEntity")
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("value", String::class.java, FieldAttribute.REQUIRED)

        // ProductCombinationRealmEntity
        schema.create("ProductCombinationRealmEntity")
            .addField("combinationId", Long::class.java)
            .addField("smallThumbnailUrl", String::class.java)
            .addField("thumbnailUrl", String::class.java)
            .addField("hdThumbnailUrl", String::class.java)
            .addField("imageUrl", String::class.java)
            .addField("originalImageUrl", String::class.java)
            .addField("sku", String::class.java)
            .addRealmListField("options", schema.requireRealmObject("ProductCombinationOptionRealmEntity"))
            .addField("quantity", Long::class.javaObjectType).setRequired("quantity", true)
            .addField("warningLimit", Long::class.javaObjectType).setRequired("warningLimit", true)
            .addField("unlimited", Boolean::class.javaObjectType).setRequired("unlimited", true)
            .addField("price", Double::class.javaObjectType).setRequired("price", true)
            .addField("weight", Double::class.javaObjectType).setRequired("weight", true)
            .addField("isShippingRequired", Boolean::class.javaObjectType).setRequired("isShippingRequired", true)
            .addField("orderInList", Long::class.java)
    }
}
