/*
 * A callable query that returns the first object of the given Realm class whose storeId field
 * equals the given id, or null if none matches.
 */
package app.cache2

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import kotlin.reflect.KClass

class StoreIdQuery(

        private val realm: Realm,
        private val realmClass: KClass<out RealmModel>,
        private val storeId: Long

) : Function0<RealmObject?> {

    private val fieldName: String = "storeId"

    override fun invoke(): RealmObject? {
        val query = realm.where(realmClass.java)
        query.equalTo(fieldName, storeId)
        return query.findFirst() as RealmObject?
    }
}
