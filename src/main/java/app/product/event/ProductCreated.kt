/*
 * A ProductEvent that carries the product that was created.
 */
package app.product.event

import app.product.model.Product
import products.ProductEvent

data class ProductCreated(
        val product: Product
) : ProductEvent
