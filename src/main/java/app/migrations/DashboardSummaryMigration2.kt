/*
 * Creates DashboardSummaryRealmEntity, keyed by a primitive id. It holds order and sales totals,
 * per-slice lists of counts and sums, and several pending-work counters.
 */
package app.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema

class DashboardSummaryMigration2: Function0<Unit>  {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        // The sliced lists hold primitive values, not links, so each element is a plain long or
        // double. Every scalar field here is primitive and therefore non-null.
        schema.create("DashboardSummaryRealmEntity")
                .addField("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                .addField("ordersCount", Long::class.javaPrimitiveType)
                .addField("salesSum", Double::class.javaPrimitiveType)
                .addRealmListField("slicedOrdersCount", Long::class.javaPrimitiveType)
                .addRealmListField("slicedSalesSum", Double::class.javaPrimitiveType)
                .addField("lowStockCount", Long::class.javaPrimitiveType)
                .addField("awaitingPaymentCount", Long::class.javaPrimitiveType)
                .addField("awaitingShipmentCount", Long::class.javaPrimitiveType)
                .addField("prileRaCount", Long::class.javaPrimitiveType)
    }
}
