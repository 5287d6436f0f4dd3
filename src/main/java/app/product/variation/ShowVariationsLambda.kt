package app.product.variation

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import kotlin.jvm.internal.Lambda
import app.analytics3.StockAnalytics

/**
 * Takes no arguments, so it can serve as a plain callback; each call tracks the stock update
 * popup of a VARIATION as closed without an update.
 */
class ShowVariationsLambda(
    val fragment: ProductVariationDetailsFragment,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.bridge.trackStockUpdatePopupClosed(StockAnalytics.StockItemType.VARIATION, false)
    }
}
