/*
 * Applied after a time is picked: sets the new reminder date, and hasTimeError takes customDate,
 * so false clears an earlier error.
 */
package app.lorrovo

import java.util.Date

class DateChangeReducerAlt(private val date: Date, private val customDate: Boolean) : (OrderDetailsReminderState) -> OrderDetailsReminderState {
    override fun invoke(state: OrderDetailsReminderState): OrderDetailsReminderState {
        return state.copy(reminderDate = date, hasTimeError = customDate)
    }
}
