/*
 * Event payload naming a selected product, its optional variation and an optional request tag.
 */
package app.event2

data class OrderItemSelected(
    val productId: Long,
    val variationId: Long?,
    val requestTag: String?
)
