/*
 * Reducer that stores a typed name as editedProductName, or null when it equals product.name (a
 * missing name counts as empty).
 */
package app.product.edit

internal class NameChangeReducer(
    private val viewModel: MultilingualEditorViewModel,
    private val value: String,
) : (ProductDisplayState) -> ProductDisplayState {

    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(
        editedProductName = viewModel.ifChanged(value, state.product.name),
    )
}
