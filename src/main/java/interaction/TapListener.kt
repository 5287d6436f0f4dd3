package interaction

import android.view.View
import app.coupon.SecondaryActionClickListener

/**
 * A click group (one class, a case per caller), written from its caller: case 11 is the sharing
 * panel's add-image button, which closes the panel and opens the product's gallery, as the sharing
 * panel's gallery case of SecondaryActionClickListener does.
 */
class TapListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            11 -> SecondaryActionClickListener(target, 14).onClick(v)
        }
    }
}
