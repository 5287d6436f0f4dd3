package app.pricing3

import app.product.repository.ProductsModel
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment

/**
 * Confirmation of the copy row: copies the menu's product, then closes the menu.
 */
class EditMenuRefreshAction(private val fragment: ProductDetailsEditMenuDialogFragment) : () -> Unit {
    override fun invoke() {
        ProductsModel.copyProduct(fragment.getProductId())
        fragment.viewPresenter.closeView()
    }
}
