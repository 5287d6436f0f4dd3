/*
 * Each invoke runs two steps on the variation view model in order: it builds the save request,
 * then tracks the stock-update popup as closed with a true flag for a variation.
 */
package app.product.variation

import app.analytics3.StockAnalytics
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment

internal class VariationResetAction(
        private val editCard: ProductVariationDetailsFragment
) : () -> Unit {
    override fun invoke() {
        with(editCard.viewModel) {
            buildSaveRequest()
            bridge.trackStockUpdatePopupClosed(StockAnalytics.StockItemType.VARIATION, true)
        }
    }
}
