/*
 * Reacts to keyboard visibility changes by calling KeyboardObserver.scrollToFocus on the
 * fragment's scroll view when the keyboard appears.
 */
package app.product.variation

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import app.util2.KeyboardObserver

class KeyboardVisibleReference(
    private val receiver: Any,
) : Function1<Boolean, Unit> {

    override fun invoke(visible: Boolean) {
        // The receiver is typed Any, so a non-fragment receiver fails this cast.
        val fragment = receiver as ProductVariationDetailsFragment
        // A hidden keyboard (false) does nothing.
        if (visible) {
            KeyboardObserver.scrollToFocus(
                fragment.scrollView,
                ScrollToPositionAction(
                    fragment
                )
            )
        }
    }
}
