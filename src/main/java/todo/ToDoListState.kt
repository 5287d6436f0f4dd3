/*
 * Immutable snapshot of to-do list data: order filter counts, a products summary and an abandoned
 * orders summary, each null by default.
 */
package todo

import app.product.model.ProductsSummary
import app.summary.AbandonedOrdersSummary
import orders.FilterCounts

data class ToDoListState(
    val ordersSummary: FilterCounts? = null,
    val productsSummary: ProductsSummary? = null,
    val prileRaSummary: AbandonedOrdersSummary? = null
)
