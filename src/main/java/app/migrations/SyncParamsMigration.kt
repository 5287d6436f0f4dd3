/*
 * Makes the tag field required when SyncParamsRealmEntity exists; otherwise nothing changes.
 */
package app.migrations

import io.realm.RealmSchema

class SyncParamsMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.get("SyncParamsRealmEntity")?.setRequired("tag", true)
    }
}
