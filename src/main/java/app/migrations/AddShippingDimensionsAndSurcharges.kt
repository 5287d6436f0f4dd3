package app.migrations

import app.account2.Bindings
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
            .addField("weight", Double::class.java).q("weight")
            .addField("length", Double::class.java).q("length")
            .addField("width", Double::class.java).q("width")
            .addField("height", Double::class.java).q("height")

        // Unlike the other lookups, a missing PersonInfoRealmEntity is skipped without error, so
        // neither the new field nor the transform is applied.
        realm["PersonInfoRealmEntity"]?.apply {
            addField("postalCodeInsensitive", String::class.java, FieldAttribute.INDEXED)
            // The transform runs only after postalCodeInsensitive exists in the schema.
            transform(Bindings())
        }

        realm.create("CustomSurchargeRealmEntity")
            .addField("id", String::class.java)
            .addField("value", Double::class.java).setRequired("value", true)
            .addField("type", String::class.java)
            .addField("total", Double::class.java).setRequired("total", true)
            .addField("description", String::class.java)
            .addField("descriptionTranslated", String::class.java)
            .addField("taxable", Boolean::class.java).q("taxable")

        // This must follow the creation of CustomSurchargeRealmEntity, which the customSurcharges
        // list refers to.
        realm.requireRealmObject("OrderRealmEntity")
                .addRealmListField("customSurcharges", realm.requireRealmObject("CustomSurchargeRealmEntity"))
    }

}
