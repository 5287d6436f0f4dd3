/*
 * Builds the wholesale prices list for a product, passing the product id in an arguments bundle.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.language.convert.AppUtils
import com.ecwid.android.ui.product.pricing.wholesaleprices.priceslist.view.WholesalePricesFragment
import ui.navigation.FragmentDestination

class WholesalePricesFactory(val productId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment: Fragment = WholesalePricesFragment()
        // The key here is argument_product_id, not the product_id key used by the price details
        // screen, so each fragment must read its own key.
        fragment.arguments = AppUtils.toBundle(
                "argument_product_id" to productId
        )
        return fragment
    }
}
