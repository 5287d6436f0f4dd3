/*
 * Handles product-selection menu clicks by menu item id. The search item opens the card list
 * search. The scanner item opens a scanner through ProductSelectionFeature. Any other id is
 * ignored.
 */
package app.products.selection

import app.product.res.ProductListViewIds
import app.product.res.ProductSelectionFeature
import com.ecwid.android.features.products.selection.view.ProductSelectFragment

class MenuItemSelectedHandler(private val fragment: ProductSelectFragment) : (Int) -> Unit {
    override fun invoke(menuItemId: Int) {
        when (menuItemId) {
            ProductListViewIds.menu_select_order_item_search -> {
                fragment.presenter.fragment?.cardListWidget?.openSearch()
            }
            ProductListViewIds.menu_select_order_item_scanner -> {
                // The scanner opens only while the presenter still holds a non-null fragment.
                fragment.presenter.fragment?.apply {
                    // Feature must be initialized first; its provider opens the scanner.
                    ProductSelectionFeature.checkInitialized()
                    ProductSelectionFeature.lifecycledProvider.invoke().open()
                }
            }
        }
    }

}
