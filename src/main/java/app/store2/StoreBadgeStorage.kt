/*
 * Caches the single StoreVisitState record held in the user Realm. queryEntity loads or creates
 * it, onChanged broadcasts a shared marker on the default EventBus, and deleteProfiles clears the
 * cache and wipes the stored rows.
 */
package app.store2

import app.cache2.CachedRealmEntity
import app.cache2.RealmHelper
import app.database.RealmManager
import org.greenrobot.eventbus.EventBus
import app.storage2.StoreVisitState
import io.realm.RealmModel
import io.realm.Realm
import java.util.EnumMap
import kotlin.reflect.KMutableProperty1

internal object StoreBadgeStorage : CachedRealmEntity<StoreVisitState>() {

    /**
     * A single shared instance, so subscribers receive the same object on every change.
     */
    @JvmField
    val sectionMarker = Marker()

    class Marker

    override fun onChanged() {
        EventBus.getDefault().post(sectionMarker)
    }

    /**
     * Maps a section key to the StoreVisitState flag that records whether its badge is done; only
     * STORE_SECTION is mapped.
     */
    private val storeSection = EnumMap<StoreSectionKey, KMutableProperty1<StoreVisitState, Boolean>>(StoreSectionKey::class.java).apply {
        putAll(mapOf(StoreSectionKey.STORE_SECTION to StoreVisitState::storeBadgeDone))
    }

    override fun queryEntity(realm: Realm): StoreVisitState {
        // Returns the existing row, or a freshly created default StoreVisitState when none exists.
        return RealmHelper.getOrCreate(realm, StoreVisitState::class) { StoreVisitState() } as StoreVisitState
    }

    // Removes all stored StoreVisitState rows inside a single transaction
    fun deleteProfiles() {
        clear()
        val entityClass = StoreVisitState::class
        clear()
        RealmManager.getUserRealmInstance().use { realm ->
            realm.beginTransaction()
            try {
                try {
                    val javaClass = entityClass.java
                    realm.delete(javaClass)
                } catch (e: Throwable) {
                    // On failure the transaction is rolled back before rethrowing, so the finally
                    // block finds no open transaction and skips the commit.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction()
                    }
                    throw e
                }
            } finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }
            }
        }
    }

    enum class StoreSectionKey {
        STORE_SECTION
    }
}
