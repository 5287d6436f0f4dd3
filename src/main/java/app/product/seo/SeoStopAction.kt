/*
 * Sets `paused` so that a later back press saves pending edits, then asks any attached view to
 * mark them changed.
 */
package app.product.seo

import com.ecwid.android.ui.product.seo.ProductSeoFragment

// Marks the form as edited.
class SeoStopAction(private val fragment: ProductSeoFragment) : () -> Unit {

    override fun invoke() {
        val presenter = fragment.presenter
        presenter.paused = true
        presenter.view?.markChanged()
    }
}
