/*
 * Opens the product sharing dialog fragment, passing the product id as the long argument
 * product_id.
 */
package app.navigation2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.sharing.view.ProductsSharingDialogFragment
import ui.navigation.FragmentDestination

class ProductSharingScreen(val productId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val bundle = Bundle()
        bundle.putLong("product_id", productId)

        val fragment = ProductsSharingDialogFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun onPrepared() = Unit
}
