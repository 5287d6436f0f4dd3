/*
 * Scrolls the card when the keyboard appears so that the focused input is not hidden. It finds the
 * focused view, reads its Y position, and posts a delayed scroll; hiding the keyboard does
 * nothing.
 */
package app.nameaddress.actions

import views.ViewUtils
import app.ui.listeners.ScrollRunnable
import app.util2.KeyboardObserver
import com.ecwid.android.features.sitesettings.ui.nameaddress.view.NameAndAddressFragment

class KeyboardVisibilityHandler(
    private val fragment: NameAndAddressFragment,
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            val fragmentView = fragment.getView()
            val focusedView = fragmentView?.findFocus()
            val focusedViewY = focusedView?.let { ViewUtils.getPositionY(it) }

            // With no fragment view or no focused view there is nothing to scroll.
            if (focusedViewY != null) {
                val scrollView = fragment.cardWidget!!
                // Scroll the card so the focused field is brought into view
                val scrollHeight = KeyboardObserver.getKeyboardHeight(scrollView) - focusedViewY.toInt()
                if (scrollHeight > 0) {
                    // The scroll runs on the card's UI thread 100 ms later, not right away.
                    scrollView.postDelayed(ScrollRunnable(scrollView, scrollHeight), 100L)
                }
            }
        }

    }
}
