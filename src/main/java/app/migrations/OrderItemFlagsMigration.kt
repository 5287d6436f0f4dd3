package app.migrations

import app.account2.ContextActionCallback
import app.notifications.addSchemaClass
import app.notifications.requireRealmObject
import io.realm.RealmSchema
import org.joda.time.DateTime

class OrderItemFlagsMigration : Function0<Unit>  {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        //orderItem
        requireRealmObject(schema, "OrderItemRealmEntity").apply {
            // The boxed Boolean is passed for each order item flag, unlike the primitive fields
            // added to ProductRealmEntity below.
            addSchemaClass("discountsAllowed", Boolean::class.java)
            addSchemaClass("isGiftCard", Boolean::class.java)
            addSchemaClass("taxable", Boolean::class.java)
        }

        //product
        requireRealmObject(schema, "ProductRealmEntity")
            .addField("discountsAllowed", Boolean::class.javaPrimitiveType)
            .addField("taxable", Boolean::class.javaPrimitiveType)
            .transform(DiscountsTaxMigration())

        //request latest stats
       val a3MonthsAgoDate = DateTime().minusMonths(3).toDate()
        // The three-month cutoff comes from the device clock and default time zone at migration
        // time. It is computed once and passed to the transform for LatestStatsEntity.
        requireRealmObject(schema, "LatestStatsEntity")
           .transform(ContextActionCallback(a3MonthsAgoDate))
    }
}
