/*
 * Navigation destination that builds the card list's arguments Bundle by hand and then attaches it
 * to a new ProductsCardListFragment.
 */
package app.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.products.list.view.ProductsCardListFragment
import app.filter.ProductFilter
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Opens [ProductsCardListFragment] with the [ProductFilter.FILTER] products type.
 */
class ProductsCardListScreen : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment {
        val bundle = Bundle().apply {
            // The enum is stored by its name, the String "FILTER", so it is read back as a String
            // and matched by that exact spelling.
            putString("products_type", ProductFilter.FILTER.name)
        }
        return ProductsCardListFragment().apply { arguments = bundle }
    }
}
