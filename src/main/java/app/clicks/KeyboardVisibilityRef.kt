/*
 * Reacts to keyboard visibility: when the keyboard appears, asks KeyboardObserver to scroll the
 * fragment's card to the focused view, scrolling through a CardScrollRef. Hiding it does nothing.
 */
package app.clicks

import app.util2.KeyboardObserver

class KeyboardVisibilityRef(private val receiver: com.ecwid.android.features.products.display.view.ProductDisplayFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            receiver.card.let { KeyboardObserver.scrollToFocus(it, CardScrollRef(it)) }
        }
    }
}
