/*
 * Handles related-products menu clicks. The search item opens the card list search. The
 * change-order item posts a sort request built from the selected ids and the fragment's productId
 * argument. Any other id is ignored.
 */
package app.products.selection

import app.navigation4.NavigationHelper
import app.product.res.ProductListViewIds
import app.product.res.ProductSortIntentFactory
import com.ecwid.android.features.products.selection.view.ProductSelectFragment

class RelatedMenuItemHandler(private val fragment: ProductSelectFragment) : (Int) -> Unit {
    override fun invoke(menuItemId: Int) {
        when (menuItemId) {
            ProductListViewIds.menu_related_products_search -> {
                fragment.presenter.fragment?.cardListWidget?.openSearch()
            }
            ProductListViewIds.menu_related_products_change_order -> {
                val presenter = fragment.presenter
                presenter.fragment?.apply {
                    // Nothing is posted if the fragment, its arguments or the productId entry is
                    // missing. The value must be a Long or the cast throws, and selectedIds must
                    // be non-null.
                    arguments?.getSerializable("productId")?.let {
                        NavigationHelper.getInstance().post(
                                ProductSortIntentFactory(presenter.selectedIds!!,
                                        it as Long))
                    }
                }
            }
        }
    }

}
