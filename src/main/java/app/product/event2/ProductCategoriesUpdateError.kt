/*
 * Event carrying the product id and the error from a failed categories update.
 */
package app.product.event2

data class ProductCategoriesUpdateError(
        val productId: Long,
        val error: Throwable
)
