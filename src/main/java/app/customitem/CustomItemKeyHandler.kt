/*
 * Keyboard action callback that ignores the key code and event and tells the presenter's view, if
 * any, that input is done.
 */
package app.customitem

import android.view.KeyEvent
import com.ecwid.android.ui.order.customitem.view.CustomItemFragment

internal class CustomItemKeyHandler(
    val fragment: CustomItemFragment
) : (Int, KeyEvent?) -> Unit {

    override fun invoke(keyCode: Int, event: KeyEvent?) {
        fragment.presenter.view?.onKeyboardDone()
    }
}
