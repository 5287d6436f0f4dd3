/*
 * A predicate that returns the attribute's own isUpc result unchanged.
 */
package app.cart.sync

import app.product.model.ProductAttribute

object IsUpcFunction : (ProductAttribute) -> Boolean {

    override fun invoke(attribute: ProductAttribute): Boolean {
        return attribute.isUpc()
    }

}
