/*
 * A navigation destination that builds a VariationImageFragment carrying the product id, variation
 * id and image URL given at construction; preparing it does nothing.
 */
package app.variation.bridge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.variation.VariationImageFragment
import ui.navigation.FragmentDestination

internal class VariationFragmentFactory(
    private val productId: Long,
    private val variationId: Long,
    private val imageUrl: String
): FragmentDestination {
    override fun onPrepared() {}

    /**
     * The given FragmentFactory is not used: the fragment is created directly, and its arguments
     * are set before it is returned.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = VariationImageFragment().apply {
        productIdArgument = productId
        variationIdArgument = variationId
        imageUrlArgument = imageUrl
    }
}
