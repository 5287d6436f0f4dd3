/*
 * Deletes every StoreLink whose title equals the filter name and whose storeId equals the store id
 * in the given settings. Each deletion cascades, and all of them run in one transaction on the
 * settings Realm.
 */
package app.checkout3

import app.database.RealmManager
import app.model4.StoreLink
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import io.realm.Case

class DeleteFilteredStoreOrders(
    private val repository: OrderRepository,
    private val settings: FilterStoreOrdersSettings
) : () -> Unit {
    override fun invoke() {
        RealmManager.getSettingsRealmInstance().use { realm ->
            realm.beginTransaction()
            try {
                realm.where(StoreLink::class.java)
                    .equalTo("title", settings.filterName, Case.SENSITIVE)
                    .and()
                    .equalTo("storeId", settings.storeId, Case.SENSITIVE)
                    .findAll().forEach(StoreLink::deleteCascadeFromRealm)
            } catch (e: Throwable) {
                // On failure the transaction is cancelled and the error rethrown. After the
                // cancel, isInTransaction is false, so the finally block does not commit.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                throw e
            } finally {
                // On success this commit is what persists the deletions.
                if (realm.isInTransaction) {
                    realm.commitTransaction()
                }
            }
        }
    }
}
