/*
 * Handles toolbar menu clicks on the option details screen and reacts only to the drag handle
 * item.
 */
package app.ui.listeners2

import app.product.options2.OptionMode
import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment
import com.myeshop.android.R

class MenuItemAction(private val fragment: ProductOptionDetailsFragment) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        // Any other item id is ignored.
        if (itemId == R.id.menu_product_options_list_drag_handle) {
            fragment.presenter.let { presenter ->
                if (!presenter.handleBack()) {
                    presenter.editor?.let { editor ->
                        editor.mode = OptionMode.DRAG_MODE
                        // The editor switches to DRAG_MODE, hides the card editor and hides the
                        // require switch. detailsPanel must be an OptionDetailsViewImpl, or the
                        // cast throws ClassCastException.
                        editor.view.hideCardEditor()
                        (editor.detailsPanel as ProductOptionDetailsFragment.OptionDetailsViewImpl).setRequireVisible(false)
                    }
                }
            }
        }
    }
}
