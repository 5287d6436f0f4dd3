/*
 * Event value pairing a product id with the error raised while deleting its image.
 */
package productimage

internal data class ProductImageDeleteError(
    val productId: Long,
    val error: Throwable
)
