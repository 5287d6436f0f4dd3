/*
 * Adds three boolean flags to OrderItemRealmEntity through ensureField, then adds two primitive
 * flags to ProductRealmEntity and fills them with DiscountsTaxMigration. Last, it transforms
 * LatestStatsEntity rows with a ContextActionCallback built from a date three months back.
 */
package app.migrations

import app.account2.ContextActionCallback
import app.database.ensureField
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
        schema.requireRealmObject("OrderItemRealmEntity").apply {
            ensureField("discountsAllowed", Boolean::class.java)
            ensureField("isGiftCard", Boolean::class.java)
            ensureField("taxable", Boolean::class.java)
        }

        //product
        schema.requireRealmObject("ProductRealmEntity")
            .addField("discountsAllowed", Boolean::class.javaPrimitiveType)
            .addField("taxable", Boolean::class.javaPrimitiveType)
            .transform(DiscountsTaxMigration())

        //request latest stats
       val a3MonthsAgoDate = DateTime().minusMonths(3).toDate()
        // The cutoff comes from the device clock at migration time, so it differs per run. Joda
        // clamps the day to the length of the target month.
        schema.requireRealmObject("LatestStatsEntity")
           .transform(ContextActionCallback(a3MonthsAgoDate))
    }
}
