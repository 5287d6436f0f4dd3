/*
 * Navigation destination that opens ProductStockFragment for one product, passing its id in the
 * arguments Bundle.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import com.ecwid.android.ui.product.stock.ProductStockFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class ProductStockScreen(val productId: Long) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = ProductStockFragment().apply {
        // The this@ label makes the screen's productId the value even if the fragment has a member
        // with that name; bundleOf stores it with putLong.
        arguments = bundleOf("argument_product_id" to this@ProductStockScreen.productId)
    }
}
