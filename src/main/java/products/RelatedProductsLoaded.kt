/*
 * Pairs a product id with the related products loaded for it.
 */
package products

import app.product.model.Product

data class RelatedProductsLoaded(
    val productId: Long,
    val relatedProducts: List<Product>
)
