/*
 * Reads from the settings Realm every StoreLink whose storeId matches exactly, case included, and
 * maps each through ViewModelScopes.toStoreItem; no match gives an empty list.
 */
package app.checkout3

import app.database.RealmManager
import app.model4.StoreLink
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import viewmodel.ViewModelScopes

internal class StoreItemsQuery(
    private val holder: OrderRepository,
    private val storeId: String
) : () -> List<FilterStoreOrdersSettings> {
    override fun invoke(): List<FilterStoreOrdersSettings> {
        RealmManager.getSettingsRealmInstance().use { realm: Realm ->

            // find existing links
            val result: RealmResults<StoreLink> = realm.where(StoreLink::class.java)
                .equalTo("storeId", storeId, Case.SENSITIVE)
                .findAll()

            // Mapping happens inside use because Realm results cannot be read once their Realm is
            // closed.
            return result.map { item -> ViewModelScopes.toStoreItem(item) }
        }
    }
}
