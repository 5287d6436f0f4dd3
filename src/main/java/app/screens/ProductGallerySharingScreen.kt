/*
 * Opens the gallery sharing screen for one product by passing productId to
 * ProductGallerySharingFragment.newInstance; onPrepared does nothing.
 */
package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.product.gallery.sharing.view.ProductGallerySharingFragment
import ui.navigation.FragmentDestination

class ProductGallerySharingScreen(private val productId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory) =
            ProductGallerySharingFragment.newInstance(productId)

    override fun onPrepared() {}
}
