/*
 * Adds abandoned-sales settings to the schema. It creates AbandonedSalesSettingsRealmEntity with a
 * required boolean flag, links it from ProfileRealmEntity as a single object, and adds five
 * indexed string fields to AbandonedOrderRealmEntity. The calls must run in that order, since the
 * profile link needs the new class to exist.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

class AbandonedSalesMigration: Function0<Unit>  {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        // This class must be created before ProfileRealmEntity can link to it below. The flag is
        // added as a boxed Boolean and then marked required.
        schema.create("AbandonedSalesSettingsRealmEntity")
                .addField("autoAbandonedSalesRecovery", Boolean::class.javaObjectType)
                .setRequired("autoAbandonedSalesRecovery", true)
        // Existing profiles start with an empty abandonedSales link, and nothing here fills it.
        schema.requireRealmObject("ProfileRealmEntity")
                .addRealmObjectField("abandonedSales", schema.requireRealmObject("AbandonedSalesSettingsRealmEntity"))

        //search
        schema.requireRealmObject("AbandonedOrderRealmEntity")
                .addField("emailInsensitive", String::class.java, FieldAttribute.INDEXED)
                .addField("trackingNumberInsensitive", String::class.java, FieldAttribute.INDEXED)
                .addField("additionalInfoInsensitive", String::class.java, FieldAttribute.INDEXED)
                .addField("paymentMessageInsensitive", String::class.java, FieldAttribute.INDEXED)
                .addField("orderCommentsInsensitive", String::class.java, FieldAttribute.INDEXED)
    }

}
