/*
 * State reducer that gives the attribute matched by predicate the value replacementValue and
 * returns a state copy holding the new editedAttributes list. If findAttribute yields null, the
 * list is kept as it is.
 */
package app.cart.sync

import app.product.model.ProductAttribute

class ReplaceItemLambda(
    private val controller: ProductAttributesViewModel,
    private val replacementValue: String?,
    private val predicate: (ProductAttribute) -> Boolean
) : (ProductAttributesState) -> ProductAttributesState {

    override fun invoke(state: ProductAttributesState): ProductAttributesState {
        var attributes = state.editedAttributes
        val indexedAttribute = ProductAttributesViewModel.findAttribute(attributes, predicate)
            ?.copy(value = replacementValue)
        if (indexedAttribute != null) {
            attributes = attributes.withSubstitution(predicate, indexedAttribute)
        }
        return state.copy(editedAttributes = attributes)
    }

    private fun List<ProductAttribute>.withSubstitution(
        predicate: (ProductAttribute) -> Boolean,
        replacementAttribute: ProductAttribute
    ): List<ProductAttribute> {
        // Only the first match is replaced. For example, with UPC attributes at indexes 2 and 5,
        // only index 2 changes.
        val target = indexOfFirst(predicate)
        return if (target == -1) {
            // No match still yields a fresh list, not the receiver.
            toList()
        } else {
            toMutableList().apply {
                set(target, replacementAttribute)
            }.toList()
        }
    }

}
