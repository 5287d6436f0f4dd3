/*
 * Event value pairing a product id with the error from changing its image.
 */
package productimage

internal data class ProductImageChangeError(
    val productId: Long,
    val error: Throwable
)
