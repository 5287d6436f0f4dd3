/*
 * Opens the product edit menu dialog for one product, with productId placed in a new Bundle set as
 * the dialog's arguments.
 */
package app.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment
import ui.navigation.FragmentDestination

class ProductDetailsEditMenuScreen(private val productId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment =
            ProductDetailsEditMenuDialogFragment().apply {
                // Values set as fragment arguments are kept by the framework when the fragment is
                // recreated, unlike values held only in fields.
                arguments = Bundle().apply {
                    putLong("product_id_arg", productId)
                }
            }

    override fun onPrepared() {}
}
