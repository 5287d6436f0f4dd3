/*
 * Hides the fragment's keyboard through EventRegistrar when an editor reports the IME Done action;
 * any other action id, a null id, and the key event are all ignored.
 */
package app.pricing

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import com.ecwid.android.ui.product.pricing.ProductPricingFragment

import app.events.EventRegistrar

class HideKeyboardOnDoneClickAlt(private val fragment: ProductPricingFragment) : (Int?, KeyEvent?) -> Unit {
    override fun invoke(actionId: Int?, event: KeyEvent?) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            EventRegistrar.hideKeyboard(fragment)
        }
    }
}
