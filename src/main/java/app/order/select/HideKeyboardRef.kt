/*
 * Wraps a KeyboardHandler as a no-argument callback that hides its keyboard.
 */
package app.order.select

import app.dialog2.KeyboardHandler

class HideKeyboardRef(private val receiver: KeyboardHandler) : () -> Unit {
    override fun invoke() {
        receiver.hideKeyboard()
    }
}
