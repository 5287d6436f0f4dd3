/*
 * Matches attributes whose attributeId equals the number passed to the constructor.
 */
package app.cart.sync

import app.product.model.ProductAttribute

class HasProductId(private val productId: Long) : (ProductAttribute) -> Boolean {
    override fun invoke(attribute: ProductAttribute): Boolean {
        return attribute.attributeId == productId
    }
}
