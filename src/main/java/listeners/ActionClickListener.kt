package listeners

import android.view.View
import com.ecwid.android.ui.product.sharing.view.SharingView

/**
 * A click group (one class, a case per caller), written from its caller: case 14 is the sharing
 * panel's message button, which shares the product by SMS.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            14 -> SharingView.shareBySms(target as SharingView)
        }
    }
}
