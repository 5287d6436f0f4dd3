/*
 * Failure event for a file description update, keeping the attempted description and error.
 */
package app.product.event2

data class ProductFileDescriptionUpdateError(
        val productId: Long,
        val fileId: Long,
        val description: String,
        val error: Throwable
)
