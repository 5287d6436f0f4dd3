/*
 * When ProductDetails arrive, posts ProductImageDeleted for productId with those details and the
 * flag true on the shared instance.
 */
package app.product.repository

import app.product.model.ProductDetails
import productimage.ProductImageDeleted

class ProductUpdateAction(val productId: Long) :
    (ProductDetails) -> Unit {
    override fun invoke(details: ProductDetails) {
        ProductsModel.instance.postEvent(ProductImageDeleted(productId, details, true))
    }
}
