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
        realm.requireRealmObject("ShoppingCartItemRealmEntity")
            .addField("isShippingRequired", Boolean::class.java).setRequired("isShippingRequired", true)
            .addField("weight", Double::class.java).setRequired("weight", true)
            .addField("length", Double::class.java).setRequired("length", true)
            .addField("width", Double::class.java).setRequired("width", true)
            .addField("height", Double::class.java).setRequired("height", true)

        // Unlike the other lookups, a missing PersonInfoRealmEntity is skipped without error, so
        // neither the new field nor the transform is applied.
        realm["PersonInfoRealmEntity"]?.apply {
            addField("postalCodeInsensitive", String::class.java, FieldAttribute.INDEXED)
            // The transform runs only after postalCodeInsensitive exists in the schema.
            transform { it.setString("postalCodeInsensitive", it.getString("postalCode")?.let(Transliterator::normalize)) }
        }

        realm.create("CustomSurchargeRealmEntity")
            .addField("id", String::class.java)
            .addField("value", Double::class.java).setRequired("value", true)
            .addField("type", String::class.java)
            .addField("total", Double::class.java).setRequired("total", true)
            .addField("description", String::class.java)
            .addField("descriptionTranslated", String::class.java)
            .addField("taxable", Boolean::class.java).setRequired("taxable", true)

        // This must follow the creation of CustomSurchargeRealmEntity, which the customSurcharges
        // list refers to.
        realm.requireRealmObject("OrderRealmEntity")
                .addRealmListField("customSurcharges", realm.requireRealmObject("CustomSurchargeRealmEntity"))
    }

}
