/*
 * Marks the custom date fields as shown; every other state field is copied unchanged.
 */
package app.lorrovo

object CustomDateShownReducer : (OrderDetailsReminderState) -> OrderDetailsReminderState {
    override fun invoke(state: OrderDetailsReminderState): OrderDetailsReminderState {
        return state.copy(isCustomDateDisplayed = true)
    }
}
