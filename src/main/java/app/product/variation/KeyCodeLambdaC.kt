/*
 * Routes a two-argument editor key callback to onEditorAction for the held
 * ProductVariationDetailsFragment.
 */
package app.product.variation

import android.view.KeyEvent
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import kotlin.jvm.internal.Lambda

class KeyCodeLambdaC(
    val fragment: ProductVariationDetailsFragment,
) : Lambda<Unit>(2), Function2<Int?, KeyEvent?, Unit> {

    override fun invoke(code: Int?, event: KeyEvent?) {
        // Only the action code is forwarded, unchanged even when null; the KeyEvent argument is
        // ignored.
        ProductVariationDetailsFragment.onEditorAction(fragment, code)
    }
}
