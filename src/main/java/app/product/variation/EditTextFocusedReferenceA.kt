package app.product.variation

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class EditTextFocusedReferenceA(
    fragment: Any,
) : FunctionReferenceImpl(0, fragment, ProductVariationDetailsFragment::class.java, "onEditTextFocused", "onEditTextFocused()V", 0), Function0<Unit> {

    /**
     * The cast fails unless the bound receiver is a ProductVariationDetailsFragment.
     */
    override fun invoke() {
        ProductVariationDetailsFragment.onEditTextFocused(receiver as ProductVariationDetailsFragment)
    }
}
