package gallery.ui

import app.product.model.Product

/**
 * Exposes a variation id and receives the owning product.
 */
interface VariationInfo {
    val variationId: Long
    fun setVariations(product: Product)
}
