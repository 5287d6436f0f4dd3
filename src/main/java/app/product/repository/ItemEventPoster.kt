/*
 * Turns a numeric result into a ProductImageUploadingStarted event for productId and posts it on
 * the supplied ProductsModel.
 */
package app.product.repository

import productimage.ProductImageUploadingStarted

class ItemEventPoster(val productId: Long, private val productsModel: ProductsModel) : (Number) -> Unit {
    override fun invoke(number: Number) {
        productsModel.postEvent(ProductImageUploadingStarted(productId, number.toLong()))
    }
}
