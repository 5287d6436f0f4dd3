/*
 * Calls Haptics.performClick on the holder's itemView first, then passes the product to the
 * adapter's onProductClick callback if one is set.
 */
package app.click3

import app.dialog2.Haptics
import app.product.model.Product

class HolderClickListener(
    private val holder: ProductsAdapter.ItemHolder,
    private val adapter: ProductsAdapter,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        Haptics.performClick(holder.itemView)
        adapter.onProductClick?.invoke(product)
    }
}
