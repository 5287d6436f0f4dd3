/*
 * Adds a required customersUpdated date to LatestStatsEntity and makes six existing fields
 * required. If the class is missing from the schema, nothing changes.
 */
package app.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

class LatestStatsMigration: Function0<Unit>{

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        schema.get("LatestStatsEntity")
                ?.apply {
                    addField("customersUpdated", Date::class.java, FieldAttribute.REQUIRED)
                    // setRequired(true) turns a nullable field into a required one, and Realm
                    // replaces any existing nulls with the default value for that type.
                    setRequired("productsUpdated", true)
                    setRequired("ordersUpdated", true)
                    setRequired("profileUpdated", true)
                    setRequired("categoriesUpdated", true)
                    setRequired("discountCouponsUpdated", true)
                    setRequired("abandonedSalesUpdated", true)
                }
    }

}
