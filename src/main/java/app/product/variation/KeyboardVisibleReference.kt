package app.product.variation

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import app.util2.KeyboardObserver

/**
 * The receiver is typed Any, so a value that is not a ProductVariationDetailsFragment fails with
 * ClassCastException on invoke.
 */
class KeyboardVisibleReference(
    fragment: Any,
) : FunctionReferenceImpl(1, fragment, ProductVariationDetailsFragment::class.java, "onKeyboardVisible", "onKeyboardVisible(Z)V", 0), Function1<Boolean, Unit> {

    override fun invoke(visible: Boolean) {
        val fragment = receiver as ProductVariationDetailsFragment
        // Scrolling happens only when the keyboard appears; hiding it leaves the scroll position
        // alone.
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
