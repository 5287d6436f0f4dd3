/*
 * Handles the action button on the option details screen by forwarding a done click to the editor.
 */
package app.ui.listeners2

import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment

class ActionClickAction(private val fragment: ProductOptionDetailsFragment) : () -> Unit {
    override fun invoke() {
        // The done click reaches the editor only when handleBack() returns false, and a null
        // editor turns it into a no-op.
        fragment.presenter.let { presenter ->
            if (!presenter.handleBack()) {
                presenter.editor?.onDoneClicked()
            }
        }
    }
}
