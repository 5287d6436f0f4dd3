package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.menu.add.ProductDetailsAddMenuDialogFragment
import product.details.ProductMenuAction
import ui.navigation.FragmentDestination

class ProductAddMenuFactory(val productId: Long, val menuAction: ProductMenuAction?) : FragmentDestination {

    override fun createFragment(fragmentManager: FragmentFactory): Fragment {
        val fragment = ProductDetailsAddMenuDialogFragment()
        fragment.argumentProductId = productId
        // menuAction is nullable and is passed as the source unchanged. No default is substituted
        // here.
        fragment.argumentSource = menuAction
        return fragment
    }
}
