/*
 * Adds a nullable storeLogoUrl string column to the existing ProfileRealmEntity. No FieldAttribute
 * is passed.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class ProfileStoreLogoMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    override operator fun invoke() {

        // ProfileRealmEntity
        schema.requireRealmObject("ProfileRealmEntity")
            .addField("storeLogoUrl", String::class.java)
    }

}
