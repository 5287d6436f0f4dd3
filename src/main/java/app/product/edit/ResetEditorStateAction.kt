/*
 * Closes the ribbon-adding UI and drops the custom color code; submitIfValid runs it before
 * validating.
 */
package app.product.edit

internal object ResetEditorStateAction : (ProductDisplayState) -> ProductDisplayState {

    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(
        addingRibbon = false,
        ribbonCustomColorCode = null,
    )
}
