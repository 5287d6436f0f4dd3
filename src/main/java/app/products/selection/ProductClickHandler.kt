/*
 * Treats a product click as a selection toggle in the presenter, always passing null as the second
 * argument.
 */
package app.products.selection

import app.product.model.Product
import com.ecwid.android.features.products.selection.view.ProductSelectFragment

class ProductClickHandler(private val fragment: ProductSelectFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        fragment.presenter.toggleProduct(product, null)
    }

}
