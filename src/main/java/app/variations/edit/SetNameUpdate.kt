/*
 * Wraps a String as a state update: invoke passes it and state.name to owner.nullIfEqualStrings
 * and stores the result in editedSku, leaving other fields unchanged.
 */
package app.variations.edit

class SetNameUpdate(
    private val owner: VariationEditViewModel,
    private val value: String
) : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        val oldValue = state.name
        return state.copy(
            editedSku = owner.nullIfEqualStrings(
                value,
                oldValue
            )
        )
    }
}
