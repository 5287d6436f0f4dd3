/*
 * Same effect as PrimaryLanguageChangeReducer: a picked color becomes editedRibbonColor, or null
 * when it equals productRibbonColor.
 */
package app.product.edit

import app.language.RibbonColor

internal class SecondaryLanguageChangeReducer(
    private val viewModel: MultilingualEditorViewModel,
    private val value: RibbonColor,
) : (ProductDisplayState) -> ProductDisplayState {

    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(
        editedRibbonColor = viewModel.ifColorChanged(value, state.productRibbonColor),
    )
}
