/*
 * Reducer for the subtitle field: it stores the typed text as editedProductSubtitle, checked
 * against the product's description, and null when they match.
 */
package app.product.edit

internal class DescriptionChangeReducer(
    private val viewModel: MultilingualEditorViewModel,
    private val value: String,
) : (ProductDisplayState) -> ProductDisplayState {

    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(
        editedProductSubtitle = viewModel.ifChanged(value, state.product.description),
    )
}
