/*
 * Clears the presenter view's focus for every key press; the key code and event are ignored, and a
 * missing view makes it a no-op.
 */
package app.orderitem.ui

import android.view.KeyEvent
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment

class KeyPressedHandlerB(private val fragment: OrderItemFragment) : (Int, KeyEvent?) -> Unit {
    override fun invoke(keyCode: Int, event: KeyEvent?) {
        fragment.presenter.view?.clearFocus()
    }
}
