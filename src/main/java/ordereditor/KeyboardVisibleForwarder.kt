/*
 * Passes each keyboard visibility change straight to the fragment's onKeyboardVisibilityChanged
 * handler, unchanged.
 */
package ordereditor

import com.ecwid.android.features.order.editor.view.OrderEditorFragment

internal class KeyboardVisibleForwarder(private val receiver: OrderEditorFragment) : (Boolean) -> Unit {
    override fun invoke(isKeyboardVisible: Boolean) {
        receiver.onKeyboardVisibilityChanged(isKeyboardVisible)
    }
}
