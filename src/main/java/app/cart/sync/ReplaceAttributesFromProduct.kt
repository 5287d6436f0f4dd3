/*
 * Replaces only the initial attributes with the product's and leaves the edits as they are, so
 * hasChanges then compares the edits against the new baseline.
 */
package app.cart.sync

import app.product.model.Product

class ReplaceAttributesFromProduct(
    private val product: Product
) : (ProductAttributesState) -> ProductAttributesState {
    override fun invoke(state: ProductAttributesState): ProductAttributesState {
        return state.copy(initialAttributes = product.attributes)
    }
}
