/*
 * Holds the three fixed sort fields and builds the option list for the sort picker from the
 * currently chosen setting; the initial state holds no formatters.
 */
package sortorders

import app.base.BaseViewModel
import app.order4.SortBy
import app.order4.SortOrdersSettings
import app.async.ResourceProvider
import sort.orders.SortOrdersSettingsFormatter
import sort.orders.SortSource

internal class SortOrdersPresenter(
    internal val dataSource: SortSource,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<SortOrdersState, Unit>() {

    /**
     * One default setting per field in display order: creation date, delivery date, then total.
     */
    private val sortTypes: MutableList<SortOrdersSettings>

    init {
        sortTypes = mutableListOf(
            SortOrdersSettings(SortBy.DATE),
            SortOrdersSettings(SortBy.DELIVERY_DATE),
            SortOrdersSettings(SortBy.TOTAL)
        )
    }

    override fun createInitialState(): SortOrdersState = SortOrdersState()

    /**
     * Always returns three formatters; e.g. selected = TOTAL descending gives DATE and
     * DELIVERY_DATE with default settings, inactive, and TOTAL with the selected setting, active.
     * A selected field that matches none leaves all three inactive.
     */
    fun markSelectedOption(selected: SortOrdersSettings): ArrayList<SortOrdersSettingsFormatter> {
        val list = ArrayList<SortOrdersSettingsFormatter>(sortTypes.size)
        sortTypes.forEach {
            val isActive = it.sortBy == selected.sortBy
            // The active row takes the selected setting so its sort direction is kept.
            val settings = if (isActive) selected else it
            list.add(SortOrdersSettingsFormatter(settings, isActive))
        }
        return list
    }
}
