package store.summary

import app.product.model.ProductsSummary
import app.summary.AbandonedOrdersSummary
import orders.FilterCounts

/**
 * Dispatched by SummaryEffects once a summary is counted; SummaryReducer swaps it into the state.
 */
sealed class SummaryUpdate : StoreEvent() {

    data class OrdersUpdate(val summary: FilterCounts) : SummaryUpdate()

    data class ProductsUpdate(val summary: ProductsSummary) : SummaryUpdate()

    data class PrileRaUpdate(val summary: AbandonedOrdersSummary) : SummaryUpdate()
}
