/*
 * Supplies the KeyValueRecord from a Realm through RealmHelper.getOrCreate, with a fresh
 * KeyValueRecord given as the fallback.
 */
package app.cache

import app.cache2.CachedRealmEntity
import app.cache2.RealmHelper
import io.realm.Realm
import io.realm.RealmModel

object RealmModelProvider : CachedRealmEntity<KeyValueRecord>() {
    override fun queryEntity(realm: Realm): KeyValueRecord = RealmHelper.getOrCreate(realm, KeyValueRecord::class) { KeyValueRecord() }
}
