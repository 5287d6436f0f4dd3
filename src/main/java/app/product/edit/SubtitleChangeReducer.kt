/*
 * Reducer fed by onEditProductSku: it stores the text as editedSku, or null when it equals
 * product.url.
 */
package app.product.edit

internal class SubtitleChangeReducer(
    private val viewModel: MultilingualEditorViewModel,
    private val value: String,
) : (ProductDisplayState) -> ProductDisplayState {

    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(
        editedSku = viewModel.ifChanged(value, state.product.url),
    )
}
