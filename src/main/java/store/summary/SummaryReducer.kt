/*
 * Applies SummaryUpdate actions only: each one replaces one of the three summaries in a copied
 * state and keeps the other two. The when has no else, so any new SummaryUpdate case must be added
 * here.
 */
package store.summary

import belririo.TypedReducer

class SummaryReducer :
    TypedReducer<StoreSummaryState, StoreEvent, SummaryUpdate>(SummaryUpdate::class.java) {

    override fun reduceTyped(state: StoreSummaryState, action: SummaryUpdate): StoreSummaryState {
        return when (action) {
            is SummaryUpdate.OrdersUpdate -> {
                state.copy(ordersSummary = action.summary)
            }
            is SummaryUpdate.ProductsUpdate -> {
                state.copy(productsSummary = action.summary)
            }
            is SummaryUpdate.PrileRaUpdate -> {
                state.copy(prileRaSummary = action.summary)
            }
        }
    }
}
