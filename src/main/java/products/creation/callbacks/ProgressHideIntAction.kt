package products.creation.callbacks

import com.ecwid.android.products.creation.view.ProductCreatingFragment

class ProgressHideIntAction(
    private val fragment: ProductCreatingFragment,
) : (Int?) -> Unit {
    /**
     * The argument is ignored; any value, including null, creates the product.
     */
    override fun invoke(value: Int?) {
        fragment.presenter.createProduct()
    }
}
