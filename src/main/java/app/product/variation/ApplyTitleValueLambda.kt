package app.product.variation

import app.barcode.Barcode
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import kotlin.jvm.internal.Lambda

class ApplyTitleValueLambda(
    val fragment: ProductVariationDetailsFragment,
) : Lambda<Unit>(1), Function1<Barcode?, Unit> {

    /**
     * The scanned barcode's value replaces the UPC field's text before that field takes focus; the
     * null the screen leaves in the result when it hides is skipped.
     */
    override fun invoke(barcode: Barcode?) {
        if (barcode == null) return
        fragment.upcInput.value = barcode.value
        fragment.upcInput.requestFocus()
    }
}
