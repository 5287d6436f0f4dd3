/*
 * Builds the details screen for one wholesale price of a product, packing the product id and the
 * price position into its arguments bundle.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.language.convert.AppUtils
import com.ecwid.android.ui.product.pricing.wholesaleprices.price.view.WholesalePriceDetailsFragment
import ui.navigation.FragmentDestination

class WholesalePriceDetailsFactory(val pricePosition: Int?, val productId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        // pricePosition is nullable and goes into the bundle as given; no default is substituted
        // here.
        val bundle = AppUtils.toBundle(
                "product_id" to productId,
                "price_position" to pricePosition
        )
        val fragment: Fragment = WholesalePriceDetailsFragment()
        fragment.arguments = bundle
        return fragment
    }
}
