package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.menu.add.ProductDetailsAddMenuDialogFragment
import product.details.ProductMenuAction
import ui.navigation.FragmentDestination

class ProductAddMenuFactory(val productId: Long, val menuAction: ProductMenuAction?) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = ProductDetailsAddMenuDialogFragment()
        fragment.argumentProductId = productId
        // A null menuAction sets no source argument, so the fragment's own default applies. No
        // default is substituted here.
        menuAction?.let { fragment.argumentSource = it }
        return fragment
    }
}
