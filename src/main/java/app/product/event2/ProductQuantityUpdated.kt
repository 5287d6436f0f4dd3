/*
 * Event with the product's details after its quantity was updated.
 */
package app.product.event2

import app.product.model.ProductDetails

data class ProductQuantityUpdated(
        val productId: Long,
        val details: ProductDetails
)
