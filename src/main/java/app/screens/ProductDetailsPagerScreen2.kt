/*
 * Navigation destination that builds a product details pager via PagerFragment.newInstance from a
 * product id and the ProductDetailsPagerFragment constructor, and then sets the list type.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.pager.fragment.PagerFragment
import com.ecwid.android.ui.product.productdetails.view.pager.ProductDetailsPagerFragment
import app.filter.ProductFilter
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class ProductDetailsPagerScreen2(
    val productId: Long,
    val pagerMode: ProductFilter,
) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)


    override fun onPrepared() {

    }
    /**
     * The result is cast so that argListType can be set, and pagerMode is assigned after
     * newInstance has built the fragment.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = (PagerFragment.newInstance(
        productId,
        ::ProductDetailsPagerFragment,
    ) as ProductDetailsPagerFragment).apply { argListType = pagerMode }
}
