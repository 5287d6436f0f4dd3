package app.fulfillment

import belririo.TypedReducer

/**
 * Only Reflection actions change state. Each copies the state with one field replaced.
 */
internal class FulfillmentReducer() : TypedReducer<ItemDescriptorT, Reflection>(Reflection::class.java) {
    override fun reduceTyped(state: ItemDescriptorT, action: Reflection): ItemDescriptorT {
        return when (action) {
            is Reflection.SetLoading -> state.copy(loading = action.loading)
            is Reflection.SetPending -> state.copy(pending = action.pager)
            is Reflection.SetScheduled -> state.copy(scheduled = action.pager)
            is Reflection.SetTimestamp -> state.copy(lastUpdated = action.timestamp)
        }
    }
}
