/*
 * Refetches one product and swaps it into state, logging a ribbon change, only when the fetched
 * copy differs from the one held; a null fetch changes nothing.
 */
package app.product.edit

import app.helpers.toRibbonColor

internal class ProductRefreshJob(
    private val viewModel: MultilingualEditorViewModel,
    private val productId: Long,
) {
    suspend fun run() {
        viewModel.repository.fetchProductSuspend(productId)?.let { fresh ->
            fresh
                .takeIf { it != viewModel.state.value.product }
                ?.also {
                    viewModel.editorState.trackRibbonChange(it.toRibbonColor())
                    // Clearing editedRibbonColor drops a color pick made against the replaced
                    // product.
                    viewModel.updateState { state -> state.copy(product = fresh, editedRibbonColor = null) }
                }
        }
    }
}
