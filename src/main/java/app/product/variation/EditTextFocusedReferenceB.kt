package app.product.variation

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class EditTextFocusedReferenceB(
    fragment: Any,
) : FunctionReferenceImpl(0, fragment, ProductVariationDetailsFragment::class.java, "onEditTextFocused", "onEditTextFocused()V", 0), Function0<Unit> {

    /**
     * Works like the other focus callbacks: the bound receiver must be a
     * ProductVariationDetailsFragment.
     */
    override fun invoke() {
        ProductVariationDetailsFragment.onEditTextFocused(receiver as ProductVariationDetailsFragment)
    }
}
