package gallery.ui

import app.product.model.Product

/**
 * Exposes the id of the product whose variations it shows, and receives that product.
 */
interface VariationInfo {
    fun getProductId(): Long
    fun setVariations(product: Product)
}
