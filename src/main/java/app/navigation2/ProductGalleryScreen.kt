/*
 * Opens the product gallery activity for a product, starting at the given image position.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.product.gallery.ProductGalleryActivity
import ui.navigation.ExternalDestination

class ProductGalleryScreen(
    val position: Int,
    val productId: Long,
) : ExternalDestination {

    override fun createIntent(activity: FragmentActivity): Intent =
        Intent(activity, ProductGalleryActivity::class.java)
            .putExtra("product_id", productId)
            .putExtra("position", position)

    override fun finishHost() = Unit
}
