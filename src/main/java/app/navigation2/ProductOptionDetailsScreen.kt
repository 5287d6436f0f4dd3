/*
 * Opens the details fragment for one product option, looking up where the option sits among the
 * product's options when the fragment is built.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.ui.product.options.option.view.ProductOptionDetailsFragment
import ui.navigation.FragmentDestination
import products.options.ProductOptionManager

class ProductOptionDetailsScreen(
    val productId: Long,
    val option: ProductOption,
) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        // Computed inside createFragment, so it reflects ProductOptionManager's data at that
        // moment rather than when the screen was constructed.
        val optionPosition = ProductOptionManager.indexOfOption(productId, option)

        val fragment = ProductOptionDetailsFragment()
        // All three values are set as properties on the fragment instance rather than through
        // arguments.
        fragment.argProductId = productId
        fragment.argProductOption = option
        fragment.argOptionPosition = optionPosition
        return fragment
    }

    override fun onPrepared() = Unit
}
