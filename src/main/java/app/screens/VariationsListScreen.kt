/*
 * Navigation destination that opens the variations list for one product and builds the arguments
 * Bundle by hand.
 */
package app.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.variations.list.view.VariationsListFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Opens [VariationsListFragment] with only "product_id_arg" in the bundle.
 */
class VariationsListScreen(
    val productId: Long,

    ) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = VariationsListFragment()
        val bundle = Bundle().apply {
            // The id is stored as a primitive long under "product_id_arg"; a new Bundle is made on
            // every call, so no two fragments share one.
            putLong("product_id_arg", productId)
        }
        return fragment.apply { arguments = bundle }
    }
}
