/*
 * Product click listener for one list item: forwards the product to the item's onProductClick
 * callback, if one is set, then flips its selected flag.
 */
package app.product.listeners

import app.product.model.Product
import com.ecwid.android.features.products.common.view.ProductListItem

class ProductSelectionToggle (val productItem: ProductListItem) : (Product) -> Unit {
    override fun invoke(product: Product) {
        productItem.onProductClick?.invoke(product)
        productItem.productSelected = !productItem.productSelected
    }
}
