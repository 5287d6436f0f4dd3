/*
 * Wraps a Long as a state update: invoke passes it and state.quantity to owner.nullIfEqual and
 * stores the result in editedQuantity, leaving other fields unchanged.
 */
package app.variations.edit

class SetQuantityUpdate(
    private val owner: VariationEditViewModel,
    private val value: Long
) : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        val oldValue = state.quantity
        return state.copy(
            editedQuantity = owner.nullIfEqual(
                value,
                oldValue
            )
        )
    }
}
