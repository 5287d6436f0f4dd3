/*
 * Acts as an editor action callback. On IME_ACTION_DONE it passes the view's current minSubtotal
 * to minSubtotalDoneClickListener if one is set. Any other action, or a null action id, does
 * nothing.
 */
package promotions.settings

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.ecwid.android.discountcoupons.details.view.components.CouponLimitsView

class CouponMinSubtotalDoneListener(
    private val view: CouponLimitsView
) : (Int?, KeyEvent?) -> Unit {
    override operator fun invoke(actionId: Int?, event: KeyEvent?) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.minSubtotalDoneClickListener?.invoke(view.minSubtotal)
        }
    }
}
