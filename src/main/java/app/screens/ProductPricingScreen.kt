/*
 * Navigation destination that opens the pricing editor for one product, passing the product id and
 * whether focus should go to the price cell.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.pricing.ProductPricingFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class ProductPricingScreen(
    val productId: Long,
    val focus: Boolean
) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)


    override fun onPrepared() {

    }
    override fun createFragment(factory: FragmentFactory): Fragment =
        ProductPricingFragment().apply {
            argumentProductId = productId
            // focus is copied into argumentSetFocusOnPriceCell as given, and both properties are
            // set before the fragment is returned.
            argumentSetFocusOnPriceCell = focus
        }
}
