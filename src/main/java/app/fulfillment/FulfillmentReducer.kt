/*
 * Applies state actions to PickupScheduleState without mutating it. Each case copies the state
 * with one field replaced: the loading flag, the pending or scheduled pager, or the last-updated
 * value. reduceTyped receives only Reflection actions.
 */
package app.fulfillment

import belririo.TypedReducer
import fulfillment.PickupScheduleState

internal class FulfillmentReducer() : TypedReducer<PickupScheduleState, FulfillmentAction, Reflection>(Reflection::class.java) {
    override fun reduceTyped(state: PickupScheduleState, action: Reflection): PickupScheduleState {
        return when (action) {
            is Reflection.SetLoading -> state.copy(isLoading = action.loading)
            is Reflection.SetPending -> state.copy(pending = action.pager)
            is Reflection.SetScheduled -> state.copy(scheduled = action.pager)
            is Reflection.SetTimestamp -> state.copy(lastUpdated = action.timestamp)
        }
    }
}
