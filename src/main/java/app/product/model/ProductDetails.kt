/*
 * Pairs a product id with a product and its upload details, both of which may be null.
 */
package app.product.model

import upload.model.ProductUploadingDetails

data class ProductDetails(
    val productId: Long,
    val product: Product?,
    val uploadingDetails: ProductUploadingDetails?
)
