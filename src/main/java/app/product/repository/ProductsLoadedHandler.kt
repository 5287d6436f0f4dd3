/*
 * Forwards whatever ProductResult arrives to ProductsModel.postResultEvent, tagged with the
 * captured productId.
 */
package app.product.repository

import app.product3.ProductRepository

class ProductsLoadedHandler(val productId: Long) :
    (ProductRepository.ProductResult) -> Unit {
    override fun invoke(result: ProductRepository.ProductResult) {
        ProductsModel.postResultEvent(productId, result)
    }
}
