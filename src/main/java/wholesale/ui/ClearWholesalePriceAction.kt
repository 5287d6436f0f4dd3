/*
 * Clears the prices shown on the presenter's view, then navigates back; navigation happens even
 * when no view is attached.
 */
package wholesale.ui

import com.ecwid.android.ui.product.pricing.wholesaleprices.price.view.WholesalePriceDetailsFragment

class ClearWholesalePriceAction(
    private val fragment: WholesalePriceDetailsFragment
) : () -> Unit {

    override fun invoke() {
        with(fragment.presenter) {
            view?.clearPrices()
            navigateBack()
        }
    }
}
