/*
 * Holds two Booleans and, when invoked, writes them into incorrectPriceError and
 * incorrectCompareAtPriceError, overwriting both earlier values, so passing false clears a flag.
 */
package app.variations.edit

class SetFlagsLambda(
    private val priceError: Boolean,
    private val compareAtPriceError: Boolean
) : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        return state.copy(
            incorrectPriceError = this.priceError,
            incorrectCompareAtPriceError = this.compareAtPriceError
        )
    }
}
