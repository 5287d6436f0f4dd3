/*
 * Adds a primitive boolean instantSiteV2 to FeatureTogglesRealmEntity, so existing rows read it as
 * false.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class InstantSiteMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.requireRealmObject("FeatureTogglesRealmEntity")
            .addField("instantSiteV2", Boolean::class.java)
    }
}
