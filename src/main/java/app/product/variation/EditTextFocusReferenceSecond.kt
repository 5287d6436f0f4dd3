/*
 * Function object holding a ProductVariationDetailsFragment; each invocation triggers that
 * fragment's onEditTextFocused with no arguments.
 */
package app.product.variation

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment

internal class EditTextFocusReferenceSecond(
        private val editCard: ProductVariationDetailsFragment
) : () -> Unit {
    override fun invoke() {
        editCard.onEditTextFocused()
    }
}
