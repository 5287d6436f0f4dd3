/*
 * Adds six toggle columns to the existing FeatureTogglesRealmEntity. Kotlin Boolean::class.java is
 * the primitive boolean class, so each column is non-null without any setRequired call, unlike the
 * boxed fields that other migrations mark as required by hand.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class FeatureTogglesMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    override operator fun invoke() {

        // FeatureTogglesRealmEntity
        schema.requireRealmObject("FeatureTogglesRealmEntity")
            .addField("customerLoginByLink", Boolean::class.java)
            .addField("newShoppingCartPage", Boolean::class.java)
            .addField("newProductList", Boolean::class.java)
            .addField("newDetailsPage", Boolean::class.java)
            .addField("newCheckoutPage", Boolean::class.java)
            .addField("newStorefront", Boolean::class.java)
    }

}
