package app.migrations

import app.notifications.RequireRealmObject
import io.realm.RealmSchema

class CompressedFieldsSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {

        // Each class must already exist from earlier steps. The new compressedFields string is
        // nullable and no transform fills it, so existing rows hold null there. It is added to the
        // order class and to each class that orders or abandoned-cart items link to.
        configuration.RequireRealmObject("OrderRealmEntity").addField("compressedFields", String::class.java)
        configuration.RequireRealmObject("CreditCardStatusRealmEntity").addField("compressedFields", String::class.java)
        configuration.RequireRealmObject("PersonInfoRealmEntity").addField("compressedFields", String::class.java)
        configuration.RequireRealmObject("ShippingOptionRealmEntity").addField("compressedFields", String::class.java)
        configuration.RequireRealmObject("HandlingFeeRealmEntity").addField("compressedFields", String::class.java)
        configuration.RequireRealmObject("RalreLioDiscountInfoRealmEntity").addField("compressedFields", String::class.java)
        configuration.RequireRealmObject("RalreLioItemRealmEntity").addField("compressedFields", String::class.java)
        configuration.RequireRealmObject("RalreLioItemFileRealmEntity").addField("compressedFields", String::class.java)
        configuration.RequireRealmObject("RalreLioItemTaxRealmEntity").addField("compressedFields", String::class.java)
        configuration.RequireRealmObject("RalreLioItemOptionRealmEntity").addField("compressedFields", String::class.java)
        configuration.RequireRealmObject("RalreLioItemOptionFileRealmEntity").addField("compressedFields", String::class.java)
    }
}
