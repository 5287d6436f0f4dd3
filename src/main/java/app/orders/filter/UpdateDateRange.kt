/*
 * State update that turns one date into a full-day range, from the start of that day to its end.
 */
package app.orders.filter

import app.util2.DateUtils2
import java.util.Date

class UpdateDateRange(private val date: Date) : Function1<FilterOrdersDateState, FilterOrdersDateState> {

    override fun invoke(state: FilterOrdersDateState): FilterOrdersDateState {
        val from = DateUtils2.startOfDay(date)
        val to = DateUtils2.endOfDay(date)
        return state.copy(fromDate = from, toDate = to)
    }
}
