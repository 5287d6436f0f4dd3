/*
 * Passes a cancel to the option editor, if one exists; otherwise nothing happens.
 */
package app.ui.listeners2

import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment

class InfoClickAction(private val fragment: ProductOptionDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.editor?.onCancel()
    }
}
