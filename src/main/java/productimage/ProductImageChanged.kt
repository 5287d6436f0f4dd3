/*
 * Event value with a product id, its details after an image change, and a cover flag.
 */
package productimage

import app.product.model.ProductDetails

internal data class ProductImageChanged(
    val productId: Long,
    val productDetails: ProductDetails,
    val isCoverImage: Boolean
)
