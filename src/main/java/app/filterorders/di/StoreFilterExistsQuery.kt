/*
 * Reports whether the settings Realm holds a StoreLink whose storeId and title both match the
 * given store id and filter name exactly, letter case included.
 */
package app.filterorders.di

import app.database.RealmManager
import app.model4.StoreLink
import io.realm.Case
import kotlinx.coroutines.CoroutineScope

class StoreFilterExistsQuery(
    private val repository: OrderRealmQueries,
    private val storeId: String,
    private val filterName: String,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return with(repository) {
            RealmManager.getSettingsRealmInstance().use { realm ->
                val query = realm.where(StoreLink::class.java)
                query.equalTo("storeId", storeId, Case.SENSITIVE)
                // and() makes both conditions required, so a link with the same title but another
                // store id does not count.
                query.and()
                query.equalTo("title", filterName, Case.SENSITIVE)
                !query.findAll().isEmpty()
            }
        }
    }
}
