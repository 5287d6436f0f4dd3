/*
 * Event carrying the product id and error from a failed quantity update.
 */
package app.product.event2

data class ProductQuantityUpdateError(
        val productId: Long,
        val error: Throwable
)
