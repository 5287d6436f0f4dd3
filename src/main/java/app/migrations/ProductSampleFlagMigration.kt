/*
 * Adds isSampleProduct to the existing ProductRealmEntity as a primitive boolean column, which
 * cannot hold null.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class ProductSampleFlagMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    override operator fun invoke() {

        // ProductRealmEntity
        schema.requireRealmObject("ProductRealmEntity")
            .addField("isSampleProduct", Boolean::class.java)
    }

}
