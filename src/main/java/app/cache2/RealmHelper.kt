/*
 * Returns the first object a query finds, or copies a newly created object into Realm when the
 * query finds none.
 */
package app.cache2

import io.realm.Realm
import io.realm.RealmObject
import kotlin.reflect.KClass

object RealmHelper {

    @JvmStatic
    fun <T : RealmObject> getOrCreate(realm: Realm, classHint: KClass<T>, create: () -> T): T {

        return getOrCreateInternal(realm, create) { realm.where(classHint.java).findFirst() }
    }

    fun <T : RealmObject> getOrCreateInternal(realm: Realm, create: () -> T, query: () -> T?): T {

        val result = query.invoke()
        if (result != null) {
            return result
        }

        fun obtainManagedObject(): T {
            val toReturn = create.invoke()
            return realm.copyToRealm(toReturn)
        }

        // Reuses a transaction the caller already has open; otherwise it opens one and commits it
        // even if creation throws.
        return if (realm.isInTransaction) {
            obtainManagedObject()
        } else {
            realm.beginTransaction()
            try {
                obtainManagedObject()
            } finally {
                realm.commitTransaction()
            }
        }
    }
}
