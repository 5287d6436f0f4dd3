/*
 * Posts ProductImageUploadingStarted for productId on the given model; the number goes through
 * toLong, so 7.9 becomes 7.
 */
package app.product.repository

import productimage.ProductImageUploadingStarted

class ItemIdEventPoster(val productId: Long, private val productsModel: ProductsModel): (Number) -> Unit {
    override fun invoke(number: Number) {
        productsModel.postEvent(
            ProductImageUploadingStarted(productId,number.toLong())
        )
    }
}
