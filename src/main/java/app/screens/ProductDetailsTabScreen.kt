/*
 * Navigation destination that builds a ProductDetailsPagerFragment through
 * PagerFragment.newInstance from a product id alone.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.pager.fragment.PagerFragment
import com.ecwid.android.ui.product.productdetails.view.pager.ProductDetailsPagerFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Creates [ProductDetailsPagerFragment] via [PagerFragment.FACTORY] for a single product.
 */
class ProductDetailsTabScreen(
    val productId: Long,
) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)


    override fun onPrepared() {

    }
    /**
     * Unlike ProductDetailsPagerScreen2, argListType is not set here, so it keeps whatever value
     * the fragment starts with; the cast narrows the return type to ProductDetailsPagerFragment.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = PagerFragment.newInstance(
        productId,
        ::ProductDetailsPagerFragment,
    ) as ProductDetailsPagerFragment
}
