package app.product.cache

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.entity2.EntityFragmentSpec
import app.product.model.Product
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment

/**
 * Pages of the product details pager: a new details fragment for each product, keyed by its id.
 */
object ProductDetailsFragmentFactory : EntityFragmentSpec.FragmentFactory<Product> {
    override fun createFragment(entity: Product): Fragment = ProductDetailsFragment().apply {
        arguments = bundleOf(ProductDetailsFragment.ARG_PRODUCT_ID to entity.productId)
    }
}
