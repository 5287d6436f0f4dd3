/*
 * State update that sets fromDate to the start of the given day and leaves toDate unchanged.
 */
package app.orders.filter

import app.util2.DateUtils2
import java.util.Date

class UpdateFromDate(private val date: Date) : Function1<FilterOrdersDateState, FilterOrdersDateState> {

    override fun invoke(state: FilterOrdersDateState): FilterOrdersDateState {
        val fromDate = DateUtils2.startOfDay(date)
        return state.copy(fromDate = fromDate)
    }
}
