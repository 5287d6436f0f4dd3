package app.product.variation

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class EditTextFocusedReferenceC(
    fragment: Any,
) : FunctionReferenceImpl(0, fragment, ProductVariationDetailsFragment::class.java, "onEditTextFocused", "onEditTextFocused()V", 0), Function0<Unit> {

    /**
     * The bound receiver is cast to ProductVariationDetailsFragment and handed to its focus
     * handler.
     */
    override fun invoke() {
        ProductVariationDetailsFragment.onEditTextFocused(receiver as ProductVariationDetailsFragment)
    }
}
