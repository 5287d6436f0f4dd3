package app.filterorders.di

import app.account.settings2.ProfileRepository
import app.orderfilter.FilterOrdersSettingsChangedEvent
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings

class StoreOrdersSettingsSaver(
    private val repository: OrderRealmQueries,
    private val settingsStore: ProfileRepository,
) {

    suspend fun saveSettings(settings: FilterStoreOrdersSettings) {
        repository.saveFilterSettings(settings)
        // The event is created only after saveFilterSettings returns. If the save throws, no event
        // is created.
        org.greenrobot.eventbus.EventBus.getDefault().post(FilterOrdersSettingsChangedEvent())
    }
}
