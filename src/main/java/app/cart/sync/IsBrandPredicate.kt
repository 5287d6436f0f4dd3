/*
 * Accepts an attribute exactly when isBrand() returns true, the same test as BrandPredicate.
 */
package app.cart.sync

import app.product.model.ProductAttribute

object IsBrandPredicate : (ProductAttribute) -> Boolean {
    override fun invoke(attribute: ProductAttribute): Boolean {
        return attribute.isBrand()
    }
}
