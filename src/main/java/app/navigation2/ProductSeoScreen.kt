/*
 * Opens the product SEO fragment, passing the product id as the long argument product_id.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import com.ecwid.android.ui.product.seo.ProductSeoFragment
import ui.navigation.FragmentDestination

class ProductSeoScreen(val productId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val bundle = bundleOf("product_id" to productId)

        val fragment = ProductSeoFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun onPrepared() = Unit
}
