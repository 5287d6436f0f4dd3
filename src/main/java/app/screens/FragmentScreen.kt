/*
 * Describes a navigation destination whose fragment depends on screenType. Either fragment is
 * built around itemId: the pager receives it through PagerFragment.newInstance, and the dialog
 * receives it as a bundle argument.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.language.convert.AppUtils
import com.ecwid.android.customers.details.view.pager.CustomerDetailsPageFactory
import com.ecwid.android.customers.details.view.pager.CustomerDetailsPagerFragment
import com.ecwid.android.features.pager.fragment.PagerFragment
import com.ecwid.android.ui.product.promote.ProductPromoteDialogFragment
import ui.navigation.FragmentDestination

// Screen type 0 opens the customer details pager, any other type the product promote dialog.
class FragmentScreen(
    val screenType: Int,
    val itemId: Long) : FragmentDestination {

    /**
     * Both branches return the same factory name, so screenType does not change it.
     */
    override fun getFactoryName() = when (screenType) {
        0 -> FragmentScreen::class.java.name
        else -> FragmentScreen::class.java.name
    }

    override fun createFragment(factory: FragmentFactory) : Fragment = when (screenType) {
        0 -> {
            // If newInstance returns a fragment of another type, this cast throws
            // ClassCastException.
            PagerFragment.newInstance(itemId, CustomerDetailsPageFactory) as CustomerDetailsPagerFragment
        }
        else -> {
            val fragment = ProductPromoteDialogFragment()
            val args = "product_id_arg" to itemId
            fragment.apply {
                // itemId is passed under the key "product_id_arg".
                arguments = AppUtils.toBundle(args)
            }

        }
    }

    override fun onPrepared() {

    }
}
