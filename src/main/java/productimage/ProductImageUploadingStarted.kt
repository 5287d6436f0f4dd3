/*
 * Event value linking a product id to the id of an upload that has started.
 */
package productimage

internal data class ProductImageUploadingStarted(
    val productId: Long,
    val uploadingId: Long
)
