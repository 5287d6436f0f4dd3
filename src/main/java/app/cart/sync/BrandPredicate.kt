/*
 * Predicate that accepts an attribute only when its isBrand() check returns true.
 */
package app.cart.sync

import app.product.model.ProductAttribute

object BrandPredicate : (ProductAttribute) -> Boolean {
    override fun invoke(attribute: ProductAttribute): Boolean {
        return attribute.isBrand()
    }
}
