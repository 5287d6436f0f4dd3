/*
 * Fragment destination that creates a ProductShippingFragment with the product id and the optional
 * shipping option as bundle arguments.
 */
package app.navigation2

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.shipping.ProductShippingFragment
import androidx.core.os.bundleOf
import ui.navigation.FragmentDestination

class ProductShippingFragmentScreen(val productId : Long, val shippingOption : String?) : FragmentDestination {

    /**
     * The keys must match what ProductShippingFragment reads; a null shippingOption is stored as a
     * null entry.
     */
    override fun createFragment(factory: FragmentFactory) =
            ProductShippingFragment().apply { arguments = bundleOf("product_id" to productId
                            ,"shipping_option" to shippingOption)}
}
