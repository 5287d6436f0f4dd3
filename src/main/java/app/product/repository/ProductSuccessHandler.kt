/*
 * Posts ProductImageDeleted for productId with the given details and the flag fixed to false,
 * unlike ProductStatusHandler, which derives it.
 */
package app.product.repository

import productimage.ProductImageDeleted
import app.product.model.ProductDetails

class ProductSuccessHandler(private val productId: Long) : Function1<ProductDetails, Unit> {
    override fun invoke(product: ProductDetails) {
        ProductsModel.post(
            ProductImageDeleted(
                productId,
                product,
                false
            )
        )
    }
}
