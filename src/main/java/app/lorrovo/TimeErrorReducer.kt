/*
 * Sets the time error flag, keeping the date and other fields unchanged.
 */
package app.lorrovo

object TimeErrorReducer : (OrderDetailsReminderState) -> OrderDetailsReminderState {
    override fun invoke(state: OrderDetailsReminderState): OrderDetailsReminderState {
        return state.copy(hasTimeError = true)
    }
}
