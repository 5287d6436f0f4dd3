/*
 * Adds a nullable customDomain string column to the existing ProfileRealmEntity. No FieldAttribute
 * is passed.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class ProfileCustomDomainMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    override operator fun invoke() {

        // ProfileRealmEntity
        schema.requireRealmObject("ProfileRealmEntity")
            .addField("customDomain", String::class.java)
    }

}
