package app.migrations

import androidx.camera.core.impl.j1_2
import app.notifications.requireRealmObject
import io.realm.RealmSchema

class ProfileStorefrontStatsMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    /**
     * trackStorefrontStats is a primitive boolean, so existing profiles read false after this
     * step.
     */
    override operator fun invoke() {

        // ProfileRealmEntity
        schema.requireRealmObject("ProfileRealmEntity")
            .addField("trackStorefrontStats", Boolean::class.java)
            .transform(j1_2())
    }

}
