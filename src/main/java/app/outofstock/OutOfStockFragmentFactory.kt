/*
 * Navigation destination for the out-of-stock settings screen that hands the given product
 * visibility to the new fragment as its initial value, and the enabled flag as its
 * argIsForVariation flag.
 */
package app.outofstock

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import app.product.model.Product
import com.ecwid.android.features.products.outofstock.OutOfStockSettingsFragment
import ui.navigation.FragmentDestination

internal class OutOfStockFragmentFactory(
    private val state: Product.Visibility,
    private val enabled: Boolean,
) : FragmentDestination {

    override fun getScreenName() = FragmentKeys.FactoryNames.nameOf(this)

    override fun onPrepared() = Unit

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment = OutOfStockSettingsFragment().apply {
        argInitialValue = state
        argIsForVariation = enabled
    }
}
