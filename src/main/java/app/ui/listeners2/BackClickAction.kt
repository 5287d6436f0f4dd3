/*
 * Handles the back button on the option details screen: it records the back tap, then passes it to
 * the editor.
 */
package app.ui.listeners2

import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment

class BackClickAction(private val fragment: ProductOptionDetailsFragment) : () -> Unit {
    override fun invoke() {
        // Tracking runs even when there is no editor, so the tap is counted even if nothing else
        // happens.
        fragment.presenter.let { presenter ->
            presenter.analytics.trackBack()
            presenter.editor?.onBackClicked()
        }
    }
}
