package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

/**
 * Migration step for the abandoned cart item and item file schemas.
 */
class RemoveRalreLioItems(private val realm: RealmSchema) : Function0<Unit> {

    /**
     * The item schema is handled before the item file schema, and both names must match the stored
     * class names exactly.
     */
    override fun invoke() {
        realm.requireRealmObject("RalreLioItemRealmEntity").removePrimaryKey()
        realm.requireRealmObject("RalreLioItemFileRealmEntity").removePrimaryKey()
    }
}
