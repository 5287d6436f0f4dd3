/*
 * Refreshes order statuses by loading them on the IO dispatcher, then, on the main dispatcher,
 * rewriting the Realm table and publishing the list to the repository's flow.
 */
package app.orderstatus.data

import app.database.RealmManager
import com.ecwid.android.data.orderstatus.api.storage.entities.OrderStatusRealmEntity
import kotlinx.coroutines.withContext

class SyncStatusesJob(
    private val repository: OrderStatusRepository
) {

    suspend fun sync() {
        withContext(repository.storage.dispatchers.ioDispatcher) {
            // Any exception, or a null result, ends sync without touching Realm or the flow.
            runCatching { repository.cache.loadOrderStatuses() }.getOrNull()

        }?.let { statuses ->
            withContext(repository.storage.dispatchers.mainDispatcher) {
                RealmManager.getUserRealmInstance().use {
                    // Every row is deleted before the insert, so statuses missing from the new
                    // list are dropped, and both steps run in one transaction.
                    it.executeTransaction { realm ->
                        realm.delete(OrderStatusRealmEntity::class.java)
                        realm.insertOrUpdate(statuses.map { OrderStatusRealmEntity(it) })
                    }
                }

                repository.statuses.value = statuses
            }
        }
    }
}
