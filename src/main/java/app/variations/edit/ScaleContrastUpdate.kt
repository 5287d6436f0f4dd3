/*
 * Wraps a Double as a state update: invoke passes it and state.price to owner.nullIfEqual and
 * stores the result in editedPrice, leaving other fields unchanged.
 */
package app.variations.edit

class ScaleContrastUpdate(
    private val owner: VariationEditViewModel,
    private val value: Double
) : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        val oldValue = state.price
        return state.copy(
            editedPrice = owner.nullIfEqual(
                value,
                oldValue
            )
        )
    }
}
