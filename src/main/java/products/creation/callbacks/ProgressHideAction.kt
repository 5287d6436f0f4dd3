package products.creation.callbacks

import com.ecwid.android.products.creation.view.ProductCreatingFragment

/**
 * Zero-argument callback (editor Done) that asks the presenter to create the product.
 */
class ProgressHideAction(
    private val fragment: ProductCreatingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.createProduct()
    }
}
