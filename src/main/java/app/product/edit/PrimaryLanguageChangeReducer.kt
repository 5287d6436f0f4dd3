/*
 * Reducer that stores a picked ribbon color as editedRibbonColor, or null when it equals
 * productRibbonColor; both standard taps and picker results use it.
 */
package app.product.edit

import app.language.RibbonColor

internal class PrimaryLanguageChangeReducer(
    private val viewModel: MultilingualEditorViewModel,
    private val value: RibbonColor,
) : (ProductDisplayState) -> ProductDisplayState {

    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(
        editedRibbonColor = viewModel.ifColorChanged(value, state.productRibbonColor),
    )
}
