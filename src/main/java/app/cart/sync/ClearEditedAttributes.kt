/*
 * Discards unsaved edits by setting the edited attribute list back to the initial list.
 */
package app.cart.sync

object ClearEditedAttributes : (ProductAttributesState) -> ProductAttributesState {
    override fun invoke(state: ProductAttributesState): ProductAttributesState {
        return state.copy(
            editedAttributes = state.initialAttributes
        )
    }
}
