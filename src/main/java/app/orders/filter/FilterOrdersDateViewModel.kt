/*
 * Backs the date filter screen. It keeps the from and to dates in state, and when a bound is
 * tapped it emits a command with that bound and its current date.
 */
package app.orders.filter

import app.base.BaseViewModel
import app.filterorders.di.SelectionRepository
import androidx.lifecycle.viewModelScope
import app.systemui.CalendarBound
import kotlinx.coroutines.launch
import java.util.Date

class FilterOrdersDateViewModel(
    private val filterRepository: SelectionRepository,
    val dateTypeSource: FilterOrderDateType,
    private val fromDate: Date?,
    private val toDate: Date?,
) : BaseViewModel<FilterOrdersDateState, DateFilterEntry>() {
    init {
        // Replaces the empty initial state with the dates passed in.
        updateState {
            FilterOrdersDateState(
                fromDate = fromDate,
                toDate = toDate,
            )
        }
    }

    override fun createInitialState(): FilterOrdersDateState {
        return FilterOrdersDateState()
    }

    fun onDateTypeClicked(dateBound: CalendarBound) {
        // Only FROM reads fromDate; any other bound reads toDate.
        val selectedDate: Date? = when (dateBound) {
            CalendarBound.FROM -> state.value.fromDate
            else -> state.value.toDate
        }

        // emit suspends, so it runs in a coroutine tied to the view model's lifetime.
        viewModelScope.launch {
            commands.emit(
                DateFilterEntry(
                    filter = dateBound,
                    date = selectedDate,
                ),
            )
        }
    }
}
