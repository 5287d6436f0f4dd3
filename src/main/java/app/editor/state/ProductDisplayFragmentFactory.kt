/*
 * Describes a navigation destination that builds a new ProductDisplayFragment for one fixed
 * product id on each createFragment call.
 */
package app.editor.state

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.products.display.view.ProductDisplayFragment
import ui.navigation.FragmentDestination

class ProductDisplayFragmentFactory(val productId: Long) : FragmentDestination {
    /**
     * Inside apply the receiver is the fragment, so the labelled this is what reads the factory's
     * productId.
     */
    override fun createFragment(
        fragmentFactory: FragmentFactory
    ): Fragment = ProductDisplayFragment().apply { argumentProductId = this@ProductDisplayFragmentFactory.productId }
    override fun onPrepared() {}
}
