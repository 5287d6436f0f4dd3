/*
 * Adds three primitive booleans to ProfileRealmEntity and runs the matching transform right after
 * each field is added, so each transform finds its field present.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class ProfileFlagsMigration : Function0<Unit>  {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        // Each transform runs over every profile row; moving a transform before its addField would
        // leave it without the field.
        schema.requireRealmObject("ProfileRealmEntity")
            .addField("internalBilling", Boolean::class.javaPrimitiveType)
            .transform(InternalBillingMigration())
            .addField("billingPageAvailable", Boolean::class.javaPrimitiveType)
            .transform(BillingPageMigration())
            .addField("instantSiteAvailable", Boolean::class.javaPrimitiveType)
            .transform(InstantSiteMigration2())
    }
}
