/*
 * Product event carrying the updated product and the edited data applied to it, tagged by product
 * id.
 */
package app.product.event2

import app.product.model.Product
import app.product.model.ProductEditedData
import products.ProductEvent

data class ProductUpdated(
        val productId: Long,
        val product: Product,
        val data: ProductEditedData
) : ProductEvent
