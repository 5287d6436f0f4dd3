/*
 * Matches attributes with the same attributeId as the target, whatever their other fields hold.
 */
package app.cart.sync

import app.product.model.ProductAttribute

class SameIdAs(private val target: ProductAttribute) : (ProductAttribute) -> Boolean {
    override fun invoke(t: ProductAttribute): Boolean {
        return t.attributeId == target.attributeId
    }
}
