/*
 * Passes each attribute to isUpc, usable wherever a ProductAttribute predicate is expected.
 */
package app.cart.sync

import app.product.model.ProductAttribute

object IsUpcPredicate : (ProductAttribute) -> Boolean {

    override fun invoke(it: ProductAttribute) = it.isUpc()

}
