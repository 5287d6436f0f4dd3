/*
 * Within one user-Realm transaction, deletes all objects of each schema class not named in
 * RealmManager.passCodeEntityNames.
 */
package app.multiaccount

import app.database.RealmManager
import io.realm.RealmObjectSchema

object RemoveStaleAccountsAction : () -> Unit {
    override fun invoke() {
        RealmManager.getUserRealmInstance().use { realm ->
            realm.executeTransaction { r ->
                val userAccountNames: Set<String> = RealmManager.passCodeEntityNames
                val schema = r.schema
                val instances: Iterator<RealmObjectSchema> = schema.all.iterator()
                while (instances.hasNext()) {
                    val next: RealmObjectSchema = instances.next()
                    if (!userAccountNames.contains(next.className)) {
                        // Finds the model class by its simple name; first throws if no configured
                        // class has that simple name.
                        r.delete(r.configuration.realmObjectClasses.first { it.simpleName == next.className })
                    }
                }
            }
        }
    }
}
