/*
 * Adds the trackStorefrontStats boolean to ProfileRealmEntity. The transform then visits each
 * existing profile object and writes false into the new column.
 */
package app.migrations

import io.realm.DynamicRealmObject
import app.notifications.requireRealmObject
import io.realm.RealmSchema

class ProfileStorefrontStatsMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    override operator fun invoke() {

        // ProfileRealmEntity
        schema.requireRealmObject("ProfileRealmEntity")
            .addField("trackStorefrontStats", Boolean::class.java)
            .transform { obj: DynamicRealmObject -> obj.setBoolean("trackStorefrontStats", false) }
    }

}
