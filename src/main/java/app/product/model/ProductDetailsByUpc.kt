/*
 * Pairs a UPC string with a product and a variation id, both of which may be null.
 */
package app.product.model

data class ProductDetailsByUpc(
    val productUpc: String,
    val product: Product?,
    val variationId: Long?
)
