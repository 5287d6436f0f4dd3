/*
 * Passes three class and list-field pairs to the injected helper's migrateListField, one after
 * another, all with the same schema: paymentStatuses and fulfillmentStatuses on
 * OrdersFilterRealmEntity, then carrierMethodsEnabled on ProfileShippingOptionRealmEntity.
 */
package app.migrations

import io.realm.RealmSchema
import app.dsl.ModuleDsl

class OrdersFilterStatusesMigration(
    private val helper: ModuleDsl,
    private val schema: RealmSchema
) :
    () -> Unit {

    override operator fun invoke() {
        helper.migrateListField(schema, "OrdersFilterRealmEntity", "paymentStatuses")
        helper.migrateListField(schema, "OrdersFilterRealmEntity", "fulfillmentStatuses")
        helper.migrateListField(schema, "ProfileShippingOptionRealmEntity", "carrierMethodsEnabled")
    }

}
