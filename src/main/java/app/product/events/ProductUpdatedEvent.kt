package app.product.events

/**
 * Posted by ProductsModel when the state it holds for a product changes: a new empty state is
 * made for it, or a loaded product is cached.
 */
data class ProductUpdatedEvent(val productId: Long)
