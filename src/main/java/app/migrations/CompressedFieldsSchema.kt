/*
 * Adds a nullable String field named compressedFields to eleven existing classes: the order class
 * and the classes it links to for card status, persons, shipping option, handling fee, discount
 * info, items, item files, item taxes, item options and option files. The coupon description class
 * gets no such field.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class CompressedFieldsSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {

        // Without REQUIRED the new column is nullable, so rows that existed before this step read
        // null. addField rejects a name the class already has, so no two of these calls may target
        // the same class.
        configuration.requireRealmObject("OrderRealmEntity").addField("compressedFields", String::class.java)
        configuration.requireRealmObject("CreditCardStatusRealmEntity").addField("compressedFields", String::class.java)
        configuration.requireRealmObject("PersonInfoRealmEntity").addField("compressedFields", String::class.java)
        configuration.requireRealmObject("ShippingOptionRealmEntity").addField("compressedFields", String::class.java)
        configuration.requireRealmObject("HandlingFeeRealmEntity").addField("compressedFields", String::class.java)
        configuration.requireRealmObject("RalreLioDiscountInfoRealmEntity").addField("compressedFields", String::class.java)
        configuration.requireRealmObject("RalreLioItemRealmEntity").addField("compressedFields", String::class.java)
        configuration.requireRealmObject("RalreLioItemFileRealmEntity").addField("compressedFields", String::class.java)
        configuration.requireRealmObject("RalreLioItemTaxRealmEntity").addField("compressedFields", String::class.java)
        configuration.requireRealmObject("RalreLioItemOptionRealmEntity").addField("compressedFields", String::class.java)
        configuration.requireRealmObject("RalreLioItemOptionFileRealmEntity").addField("compressedFields", String::class.java)
    }
}
