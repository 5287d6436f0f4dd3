/*
 * Adds a required shipping flag and four required Double dimensions to cart items, and an indexed,
 * normalized postal code to person records. It also creates a surcharge class and links it as a
 * list from OrderRealmEntity.
 */
package app.migrations

import transliteration.Transliterator
import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * Adds shipping fields (isShippingRequired, weight, length, width, height) to ShoppingCartItemRealmEntity.
 * Adds PersonInfoRealmEntity.postalCodeInsensitive field.
 * Adds CustomSurchargeRealmEntity entity and OrderRealmEntity.customSurcharges field.
 */
class AddShippingDimensionsAndSurcharges(private val realm: RealmSchema) : Function0<Unit> {
    override fun invoke() {
        // Each field is added as a boxed type, which is nullable by default, and setRequired(true)
        // then makes it non-null; addField returns the schema, so the calls chain.
        realm.requireRealmObject("ShoppingCartItemRealmEntity")
            .addField("isShippingRequired", Boolean::class.javaObjectType).setRequired("isShippingRequired", true)
            .addField("weight", Double::class.javaObjectType).setRequired("weight", true)
            .addField("length", Double::class.javaObjectType).setRequired("length", true)
            .addField("width", Double::class.javaObjectType).setRequired("width", true)
            .addField("height", Double::class.javaObjectType).setRequired("height", true)

        // This step runs only when PersonInfoRealmEntity exists; a record with a null postalCode
        // gets null in the new column.
        realm["PersonInfoRealmEntity"]?.apply {
            addField("postalCodeInsensitive", String::class.java, FieldAttribute.INDEXED)
            transform { it.setString("postalCodeInsensitive", it.getString("postalCode")?.let(Transliterator::normalize)) }
        }

        // The surcharge class must be created before the list field on orders can reference it;
        // its boxed Double and Boolean fields are made required one by one.
        realm.create("CustomSurchargeRealmEntity")
            .addField("id", String::class.java)
            .addField("value", Double::class.javaObjectType).setRequired("value", true)
            .addField("type", String::class.java)
            .addField("total", Double::class.javaObjectType).setRequired("total", true)
            .addField("description", String::class.java)
            .addField("descriptionTranslated", String::class.java)
            .addField("taxable", Boolean::class.javaObjectType).setRequired("taxable", true)

        realm.requireRealmObject("OrderRealmEntity")
                .addRealmListField("customSurcharges", realm.requireRealmObject("CustomSurchargeRealmEntity"))
    }

}
