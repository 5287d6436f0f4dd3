package app.cartsearch

import app.dialog2.KeyboardHandler
import kotlin.jvm.internal.FunctionReferenceImpl

class HideKeyboardReference(handler: KeyboardHandler) :
        FunctionReferenceImpl(0, handler,
                KeyboardHandler::class.java, "hideKeyboard",
                "hideKeyboard()V", 0), (() -> Unit) {
    /**
     * Forwards to hideKeyboard on the KeyboardHandler given as receiver.
     */
    override fun invoke() {
        (this.receiver as KeyboardHandler).hideKeyboard()
    }
}
