/*
 * Wraps a String as a state update: invoke passes it and state.variationSku to
 * owner.nullIfEqualStrings and stores the result in editedUpc, leaving other fields unchanged.
 */
package app.variations.edit

class SetUpcUpdate(
    private val owner: VariationEditViewModel,
    private val value: String
) : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        val oldValue = state.variationSku
        return state.copy(
            editedUpc = owner.nullIfEqualStrings(
                value,
                oldValue
            )
        )
    }
}
