/*
 * Handles an editor action by clearing focus and hiding the keyboard; the action id and key event
 * are ignored.
 */
package ordereditor

import android.view.KeyEvent
import com.ecwid.android.features.order.editor.view.OrderEditorFragment

class EditorActionReference(private val receiver: OrderEditorFragment) :
    (Int?, KeyEvent?) -> Unit {
  override fun invoke(actionId: Int?, event: KeyEvent?) =
      OrderEditorFragment.clearFocusAndHideKeyboard(receiver)
}
