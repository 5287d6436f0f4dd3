/*
 * Creates the payment option and shipping option classes and adds a list of each to
 * ProfileRealmEntity. Both classes are created before the profile block, whose list fields look
 * them up. The shipping option class starts with only id, title and enabled.
 * CarrierAndTableRatesMigration later looks it up and adds its other columns, so this migration
 * must run before that one.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

class ProfilePaymentOptionMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    /**
     * Every String column of the payment option is required, so none can be null. orderBy is a
     * boxed Long made non-null by setRequired. enabled, in both classes, is a primitive boolean.
     */
    override operator fun invoke() {

        // ProfilePaymentOptionRealmEntity
        schema.create("ProfilePaymentOptionRealmEntity")
            .addField("id", String::class.java, FieldAttribute.REQUIRED)
            .addField("enabled", Boolean::class.java)
            .addField("checkoutTitle", String::class.java, FieldAttribute.REQUIRED)
            .addField("checkoutDescription", String::class.java, FieldAttribute.REQUIRED)
            .addField("paymentProcessorId", String::class.java, FieldAttribute.REQUIRED)
            .addField("paymentProcessorTitle", String::class.java, FieldAttribute.REQUIRED)
            .addField("orderBy", Long::class.javaObjectType).setRequired("orderBy", true)
            .addField("appClientId", String::class.java, FieldAttribute.REQUIRED)
            .addField("customerInstructionsTitle", String::class.java, FieldAttribute.REQUIRED)
            .addField("customerInstructions", String::class.java, FieldAttribute.REQUIRED)

        // ProfileShippingOptionRealmEntity
        schema.create("ProfileShippingOptionRealmEntity")
            .addField("id", String::class.java, FieldAttribute.REQUIRED)
            .addField("title", String::class.java, FieldAttribute.REQUIRED)
            .addField("enabled", Boolean::class.java)

        // ProfileRealmEntity
        schema.requireRealmObject("ProfileRealmEntity")
            .addRealmListField("shippingOptions", schema.requireRealmObject("ProfileShippingOptionRealmEntity"))
            .addRealmListField("paymentOptions", schema.requireRealmObject("ProfilePaymentOptionRealmEntity"))
    }

}
