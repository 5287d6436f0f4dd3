/*
 * Editor action callback that ignores both the action id and the key event, and only hides the
 * fragment's keyboard.
 */
package ordereditor

import android.view.KeyEvent
import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import keyboard.hideKeyboard

internal class EditorDoneBridge(private val receiver: OrderEditorFragment) : Function2<Int?, KeyEvent?, Unit> {
    override fun invoke(actionId: Int?, event: KeyEvent?) {
        hideKeyboard(receiver)
    }
}
