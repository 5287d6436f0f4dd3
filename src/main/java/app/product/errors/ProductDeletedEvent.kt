package app.product.errors

/** Posted on the bus once the product [productId] is deleted. */
data class ProductDeletedEvent(val productId: Long)
