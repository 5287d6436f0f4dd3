/*
 * Creates FbMessengerSettingsRealmEntity with an enabled flag and a pageId, then adds a link to it
 * from ProfileRealmEntity.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class FbMessengerMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.create("FbMessengerSettingsRealmEntity")
                .addField("enabled", Boolean::class.java)
                .addField("pageId", String::class.java)

        // The settings class must exist before this link field can point at it, and existing
        // profiles get a null link.
        realm.requireRealmObject("ProfileRealmEntity")
                .addRealmObjectField("fbMessengerSettings", realm.requireRealmObject("FbMessengerSettingsRealmEntity"))
    }
}
