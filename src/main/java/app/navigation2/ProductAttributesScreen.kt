/*
 * Opens the product attributes fragment for one product by setting its id as a property on a new
 * fragment.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment
import ui.navigation.FragmentDestination

class ProductAttributesScreen(
    val productId: Long,
) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = ProductAttributesFragment()
        fragment.argumentProductId = productId
        return fragment
    }

    override fun onPrepared() = Unit
}
