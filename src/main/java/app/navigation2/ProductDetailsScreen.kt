package app.navigation2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment
import ui.navigation.FragmentDestination

/** The product details screen of one product; the fragment reads the id from its arguments. */
class ProductDetailsScreen(val productId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment =
        ProductDetailsFragment().apply { arguments = bundleOf(ProductDetailsFragment.ARG_PRODUCT_ID to productId) }
}
