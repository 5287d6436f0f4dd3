/*
 * Creates a new ProductSelectFragment on each call, preset to SELECT_ORDER_ITEM mode with the
 * fixed request tag "order_editor". Unlike the other selection destinations, it takes no
 * constructor parameters.
 */
package app.product.res

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.productselect.SelectMode
import com.ecwid.android.features.products.selection.view.ProductSelectFragment
import ui.navigation.FragmentDestination

class ProductSelectFragmentFactory : FragmentDestination {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment =
        ProductSelectFragment().apply {
            argumentMode = SelectMode.SELECT_ORDER_ITEM
            argumentRequestTag = "order_editor"
        }

}
