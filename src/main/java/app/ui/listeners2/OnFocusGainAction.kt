/*
 * Puts the option editor into edit mode when a field gains focus.
 */
package app.ui.listeners2

import app.product.options2.OptionMode
import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment

class OnFocusGainAction(private val fragment: ProductOptionDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.let { presenter ->
            presenter.editor?.mode = OptionMode.EDIT_MODE
            // The card editor is hidden through presenter.view even when there is no editor,
            // whereas MenuItemAction hides it through editor.view.
            presenter.view.hideCardEditor()
        }
    }
}
