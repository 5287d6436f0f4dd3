/*
 * Keeps the current start date and moves the end to the end of the given day.
 */
package app.orders.filter

import app.util2.DateUtils2
import java.util.Date

class SetEndDateLambda(private val date: Date) : (FilterOrdersDateState) -> FilterOrdersDateState {
    override fun invoke(state: FilterOrdersDateState): FilterOrdersDateState {
        val endOfDay = DateUtils2.endOfDay(date)
        return FilterOrdersDateState(state.fromDate, endOfDay)
    }
}
