/*
 * Fragment destination that builds a pager for the product id through PagerFragment.newInstance
 * with VariationPagerFactory.instance.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.pager.fragment.PagerFragment
import com.ecwid.android.ui.product.variation.pager.VariationDetailsPagerFragment
import ui.navigation.FragmentDestination
import app.variation.loader.VariationPagerFactory

class VariationDetailsScreen(val productId : Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory) : Fragment {
        // The cast throws ClassCastException unless newInstance returns a
        // VariationDetailsPagerFragment for this factory.
        return PagerFragment.newInstance(productId, VariationPagerFactory.instance) as VariationDetailsPagerFragment
    }
}
