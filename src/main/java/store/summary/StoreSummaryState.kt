/*
 * Holds the store summary: order filter counts, the low-stock product summary and the
 * abandoned-orders summary.
 */
package store.summary

import app.product.model.ProductsSummary
import app.summary.AbandonedOrdersSummary
import orders.FilterCounts

data class StoreSummaryState(
    val ordersSummary: FilterCounts,
    val productsSummary: ProductsSummary,
    val prileRaSummary: AbandonedOrdersSummary)
