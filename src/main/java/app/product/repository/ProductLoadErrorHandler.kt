/*
 * Posts a failure as ProductCategoriesUpdateError, tagged with productId, through ProductsModel.
 */
package app.product.repository

import app.product.event2.ProductCategoriesUpdateError

class ProductLoadErrorHandler(private val productId: Long) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ProductsModel.post(ProductCategoriesUpdateError(productId, error))
    }
}
