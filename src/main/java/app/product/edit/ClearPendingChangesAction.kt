/*
 * Reducer applied on ribbon removal that drops every pending edit, clears both empty-field error
 * flags and resets the ribbon-adding UI, leaving the loaded product as it is.
 */
package app.product.edit

internal object ClearPendingChangesAction : (ProductDisplayState) -> ProductDisplayState {

    override fun invoke(state: ProductDisplayState): ProductDisplayState = state.copy(
        // Clear all pending edits
        editedProductName = null,
        editedProductSubtitle = null,
        editedSku = null,
        editedRibbonText = null,
        editedRibbonColor = null,

        // Reset validation flags
        showEmptyProductNameError = false,
        showEmptySkuError = false,

        // Reset ribbon UI state
        addingRibbon = false,
        ribbonCustomColorCode = null,
    )
}
