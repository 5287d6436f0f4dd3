/*
 * Menu-click callback for the options list: only the drag-handle item reacts, switching the
 * attached view into drag mode; other ids are ignored.
 */
package product.options.list

import com.ecwid.android.ui.product.options.optionslist.view.ProductOptionsListFragment
import com.myeshop.android.R

class MenuItemHandler(private val fragment: ProductOptionsListFragment) : (Int) -> Unit {
    override fun invoke(menuItemId: Int) {
        if (menuItemId == R.id.menu_product_options_list_drag_handle) {
            fragment.presenter.view?.enterDragMode()
        }
    }
}
