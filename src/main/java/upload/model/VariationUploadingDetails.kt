/*
 * Pairs a product id and a variation id with at most one uploading image, or null.
 */
package upload.model

data class VariationUploadingDetails(
    val productId: Long,
    val variationId: Long,
    val image: VariationUploadingImage?
)
