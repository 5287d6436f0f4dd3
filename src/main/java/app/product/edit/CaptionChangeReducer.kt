/*
 * Reducer that stores a typed caption as the edited ribbon text.
 */
package app.product.edit

internal class CaptionChangeReducer(
    private val viewModel: MultilingualEditorViewModel,
    private val value: String,
) : (ProductDisplayState) -> ProductDisplayState {

    /**
     * Null when the caption equals the current ribbon text; a missing ribbon counts as empty, so
     * "" with no ribbon gives null.
     */
    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(
        editedRibbonText = viewModel.ifChanged(value, state.product.ribbon?.text),
    )
}
