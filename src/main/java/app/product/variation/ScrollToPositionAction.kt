/*
 * Exposes a ProductVariationDetailsFragment's scrollView as an (Int) -> Unit that smoothly scrolls
 * vertically to the given top offset, keeping the horizontal offset at zero.
 */
package app.product.variation

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment

internal class ScrollToPositionAction(
        private val editCard: ProductVariationDetailsFragment
) : (Int) -> Unit {
    override fun invoke(top: Int) {
        editCard.scrollView.smoothScrollTo(0, top)
    }
}
