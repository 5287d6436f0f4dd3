/*
 * Loads one product by id, first from ProductsModel and, when that gives no product, from a new
 * ProductStorage.
 */
package app.product.cache

import app.entity2.EntityHolder
import app.product.model.Product
import app.product.repository.ProductsModel
import product.storage.ProductStorage

class ProductFallbackLoader(productId: Long) : EntityHolder<Product, Long>(productId) {
    override fun loadEntity(productId: Long): Product? {
        return ProductsModel.getProductOrEmpty(productId).product ?: ProductStorage().getByProductId(productId)
    }
}
