/*
 * Wraps a Double as a state update: invoke passes it and state.weight to owner.nullIfEqual and
 * stores the result in editedWeight, leaving other fields unchanged.
 */
package app.variations.edit

class SetWeightUpdate(
    private val owner: VariationEditViewModel,
    private val value: Double
) : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        val oldValue = state.weight
        return state.copy(
            editedWeight = owner.nullIfEqual(
                value,
                oldValue
            )
        )
    }
}
