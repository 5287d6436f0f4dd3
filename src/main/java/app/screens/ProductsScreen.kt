/*
 * Navigation destination for the products section that returns a new ProductsFragment without
 * arguments and takes its factory name from FragmentKeys.FactoryNames.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.products.ProductsFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class ProductsScreen : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = ProductsFragment()
}
