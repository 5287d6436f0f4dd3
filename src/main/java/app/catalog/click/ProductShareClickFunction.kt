/*
 * Handles a share tap on a product. A new product opens a sharing dialog that carries the product
 * id, and any other product leads to a share-disabled message.
 */
package app.catalog.click

import android.os.Bundle
import androidx.activity.result.i_2
import app.product.model.Product
import com.ecwid.android.ui.product.sharing.view.ProductsSharingDialogFragment
import com.myeshop.android.R
import categorylist.CategoriesWithProductsListPresenter

class ProductShareClickFunction(private val receiver: CategoriesWithProductsListPresenter) : (Product) -> Unit {

    override fun invoke(product: Product) {
        val presenter = receiver
        if (product.isNew) {
            // If the fragment or its fragment manager is null, no dialog is shown.
            presenter.fragment?.fragmentManager?.let { manager ->
                val bundle = Bundle()
                val id = product.productId
                bundle.putLong("product_id", id)
                ProductsSharingDialogFragment().apply {
                    arguments = bundle
                    // Adds the mode flag to the same bundle that was set just above.
                    arguments?.putBoolean("mode", true)
                    show(manager, this.tag)
                }
            }
        } else {
            if (presenter.fragment != null) {
                i_2.showMessage(R.string.product_share_disabled)
            }
        }
    }

}
