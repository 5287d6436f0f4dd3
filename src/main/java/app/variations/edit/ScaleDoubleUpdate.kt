/*
 * Wraps a Double as a state update: invoke passes it and state.compareAtPrice to owner.nullIfEqual
 * and stores the result in editedCompareAtPrice, leaving other fields unchanged.
 */
package app.variations.edit

class ScaleDoubleUpdate(
    private val owner: VariationEditViewModel,
    private val value: Double
) : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        val oldValue = state.compareAtPrice
        return state.copy(
            editedCompareAtPrice = owner.nullIfEqual(
                value,
                oldValue
            )
        )
    }
}
