/*
 * Bundles a variation's product and variation ids with the product, the variation and an uploading
 * image, each of which may be null.
 */
package model

import app.product.model.Product
import upload.model.VariationUploadingImage

data class VariationDetails(
    val productId: Long,
    val variationId: Long,
    val product: Product?,
    val variation: ProductVariation?,
    val uploadingImage: VariationUploadingImage?
)
