/*
 * Reducer that replaces the reminder date after a day is picked.
 */
package app.lorrovo

import java.util.Date

class DateChangeReducer(private val date: Date, private val customDate: Boolean) : (OrderDetailsReminderState) -> OrderDetailsReminderState {
    override fun invoke(state: OrderDetailsReminderState): OrderDetailsReminderState {
        // customDate goes into hasTimeError, so a false value also clears an earlier error.
        return state.copy(reminderDate = date, hasTimeError = customDate)
    }
}
