/*
 * On back press, asks the fragment's presenter to update the bulk price unless it reports being
 * busy; otherwise nothing happens.
 */
package wholesale.ui

import com.ecwid.android.ui.product.pricing.wholesaleprices.price.view.WholesalePriceDetailsFragment

class WholesaleBackPressedHandler(
    private val fragment: WholesalePriceDetailsFragment
) : () -> Unit {

    override fun invoke() {
        with(fragment.presenter) {
            if (!isBusy(null)) {
                updateBulkPrice()
            }
        }
    }
}
