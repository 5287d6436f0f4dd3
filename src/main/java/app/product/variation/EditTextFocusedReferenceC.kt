/*
 * Adapts a no-argument callback into a call to the fragment's static onEditTextFocused, passing
 * the stored receiver.
 */
package app.product.variation

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment

class EditTextFocusedReferenceC(
    private val receiver: Any,
) : Function0<Unit> {

    override fun invoke() {
        // The receiver is typed Any, so anything other than this fragment makes the cast throw
        // here.
        ProductVariationDetailsFragment.onEditTextFocused(receiver as ProductVariationDetailsFragment)
    }
}
