/*
 * Checks and saves named custom order filters for the current store and reports the save outcome
 * through view-model state and commands. checkCustomFilter asks the repository whether the name
 * exists for the store id. saveCustomFilter stores a renamed copy of the held settings, logs an
 * analytics event, clears the error flag and emits a command carrying the name.
 */
package app.orders.filter

import app.analytics4.Analytics
import app.base.BaseViewModel
import app.filterorders.di.StoreOrdersSettingsSaver
import logging.Logger2
import app.store4.StoreSession
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings

class FilterOrdersCustomFilterUseCase(
    private val settings: FilterStoreOrdersSettings,
    private val repository: StoreOrdersSettingsSaver,
    private val logger: Logger2
) : BaseViewModel<FilterOrdersSaveState, FilterOrdersSaveCommand>() {

    override fun createInitialState(): FilterOrdersSaveState {
        return FilterOrdersSaveState(hasError = false)
    }

    suspend fun checkCustomFilter(name: String): Boolean {
        // A failed check is reported as an existing filter
        var exists = true
        try {
            val id = StoreSession.storeIdHolder.getStoreIdText()
            // The store id text limits the name check to the current store.
            exists = repository.checkCustomFilter(id, name)
        } catch (e: Exception) {
            logger.error("Could not check custom filter", e)
        }
        return exists
    }

    suspend fun saveCustomFilter(filterName: String) {
        try {
            // The local copy shadows the constructor settings, so each save starts from the same
            // base and changes only the name.
            val settings = settings.copy(filterName = filterName)

            repository.saveSettings(settings)

            Analytics.logGlobalEvent("filter_saved")

            updateState { state ->
                state.copy(hasError = false)
            }

            // Emitted only after the save and the state update succeed; on an exception nothing is
            // emitted and hasError is set to true.
            commands.emit(FilterOrdersSaveCommand(filterName))
        } catch (error: Exception) {
            logger.error("Unable to save custom filter to database", error)
            updateState { state ->
                state.copy(hasError = true)
            }

            return
        }
    }
}
