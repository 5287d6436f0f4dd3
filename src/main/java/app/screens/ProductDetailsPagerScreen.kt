/*
 * Opens the product details pager for productId, starting at the page given by initialPageId; the
 * FragmentFactory parameter, here named fragmentManager, is not used.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.productdetails.view.pager.ProductDetailsPagerFragment
import ui.navigation.FragmentDestination

class ProductDetailsPagerScreen(
    private val productId: Long,
    private val initialPageId: Long
) : FragmentDestination {

    override fun createFragment(fragmentManager: FragmentFactory): Fragment {
        return ProductDetailsPagerFragment.newInstance(productId, initialPageId)
    }

    override fun onPrepared() {}

}
