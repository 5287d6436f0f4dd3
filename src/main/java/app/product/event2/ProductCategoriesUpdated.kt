/*
 * Event with a product and its categories after a successful categories update.
 */
package app.product.event2

import app.product.model.Product
import app.product.model.ProductCategories

data class ProductCategoriesUpdated(
        val productId: Long,
        val product: Product,
        val categories: ProductCategories
)
