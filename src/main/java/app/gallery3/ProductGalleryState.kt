/*
 * Holds a product gallery's id, cover-image flag, image list and pending upload details, with
 * empty or null defaults.
 */
package app.gallery3

import app.product.media.ProductMediaImage
import upload.model.ProductUploadingDetails

data class ProductGalleryState(
    val productId: Long? = null,
    val hasCoverImage: Boolean = false,
    var images: List<ProductMediaImage> = emptyList(),
    val uploadingImages: ProductUploadingDetails? = null,
)
