/*
 * Replaces the date state with the single day that contains date, from its start to its end, and
 * ignores the previous state.
 */
package app.orders.filter

import app.util2.DateUtils2
import java.util.Date

class SetDateRangeLambda(private val date: Date) : (FilterOrdersDateState) -> FilterOrdersDateState {
    override fun invoke(state: FilterOrdersDateState): FilterOrdersDateState {
        val startOfDay = DateUtils2.startOfDay(date)
        return FilterOrdersDateState(startOfDay, DateUtils2.endOfDay(date))
    }
}
