/*
 * Keeps one detached copy of a Realm object in memory and applies edits to both that copy and the
 * database. get loads and copies the entity on first use while holding a lock. execute applies the
 * edit to the cached copy at once, then repeats it on a freshly queried object inside a Realm
 * transaction on a single background scheduler. clear drops the copy, and onChanged is a hook that
 * runs after both clear and execute.
 */
package app.cache2

import app.database.RealmManager
import app.util2.UnitCallable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmModel

abstract class CachedRealmEntity<RealmEntity : RealmModel> {

    private val lock = Any()
    private var entity: RealmEntity? = null

    fun clear() {
        synchronized(lock) {
            entity = null
        }

        onChanged()
    }

    open fun getRealm(): Realm = RealmManager.getUserRealmInstance()

    abstract fun queryEntity(realm: Realm): RealmEntity

    fun get(): RealmEntity {
        synchronized(lock) {
            val cached = entity
            if (cached != null) {
                return cached
            }

            // copyFromRealm detaches the object, so it stays usable after use closes the Realm.
            val freshEntity: RealmEntity = getRealm().use { realm ->
                realm.copyFromRealm(queryEntity(realm))
            }

            entity = freshEntity

            return freshEntity
        }
    }

    open fun onChanged() {
    }

    fun execute(c: (RealmEntity) -> Unit) {
        synchronized(lock) {
            c.invoke(get())
        }

        val queryInBackground = UnitCallable {
            getRealm().use { realm ->
                realm.beginTransaction()
                // A throw cancels the transaction first, so the finally block does not commit a
                // partial edit.
                try {
                    try {
                        c.invoke(queryEntity(realm))
                    } catch (e: Throwable) {
                        if (realm.isInTransaction) {
                            realm.cancelTransaction()
                        }
                        throw e
                    }
                } finally {
                    if (realm.isInTransaction) {
                        realm.commitTransaction()
                    }
                }
            }
        }

        Single.fromCallable(queryInBackground)
                .subscribeOn(Schedulers.single())
                .subscribe()

        onChanged()
    }
}
