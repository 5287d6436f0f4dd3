/*
 * On any key code or event, null included, updates the bulk price through the fragment's presenter
 * unless it reports being busy.
 */
package wholesale.ui

import android.view.KeyEvent
import com.ecwid.android.ui.product.pricing.wholesaleprices.price.view.WholesalePriceDetailsFragment

class WholesaleKeyHandler(
    private val fragment: WholesalePriceDetailsFragment
) : (Int, KeyEvent?) -> Unit {

    override fun invoke(sym: Int, event: KeyEvent?) {
        with(fragment.presenter) {
            if (!isBusy(null)) {
                updateBulkPrice()
            }
        }
    }
}
