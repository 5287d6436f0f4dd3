/*
 * Wraps a Long as a state update: invoke passes it and state.warningLimit to owner.nullIfEqual and
 * stores the result in editedWarningLimit, leaving other fields unchanged.
 */
package app.variations.edit

class SetWarningLimitUpdate(
    private val owner: VariationEditViewModel,
    private val value: Long
) : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        val oldValue = state.warningLimit
        return state.copy(
            editedWarningLimit = owner.nullIfEqual(
                value,
                oldValue
            )
        )
    }
}
