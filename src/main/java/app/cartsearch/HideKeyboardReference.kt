/*
 * Wraps the handler's hideKeyboard call as a no-argument function value.
 */
package app.cartsearch

import app.dialog2.KeyboardHandler

class HideKeyboardReference(private val receiver: KeyboardHandler) : (() -> Unit) {
    override fun invoke() {
        this.receiver.hideKeyboard()
    }
}
