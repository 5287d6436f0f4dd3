/*
 * Saves order filter settings and then broadcasts a change event on the default EventBus. It can
 * also check, on the IO dispatcher, whether a store already has a filter with a given name.
 */
package app.filterorders.di

import app.account.settings2.ProfileRepository
import app.orderfilter.FilterOrdersSettingsChangedEvent
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreOrdersSettingsSaver(
    private val repository: OrderRealmQueries,
    private val settingsStore: ProfileRepository,
) {

    suspend fun saveSettings(settings: FilterStoreOrdersSettings) {
        saveFilterSettings(settings)
        // The event is posted only after saveFilterSettings returns; if saving throws, no event is
        // sent.
        org.greenrobot.eventbus.EventBus.getDefault().post(FilterOrdersSettingsChangedEvent())
    }

    /** True when the store already has a saved filter of this name. */
    suspend fun checkCustomFilter(storeId: String, filterName: String): Boolean =
        withContext(Dispatchers.IO, StoreFilterExistsQuery(repository, storeId, filterName))
}
