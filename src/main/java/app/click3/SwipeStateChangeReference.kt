/*
 * Turns swipe state changes into adapter state. An opened swipe sets pendingNotify to true, and a
 * closed one fires onEmptyClick if it is set.
 */
package app.click3

import app.product.model.Product
import app.click3.ProductViewHolder

class SwipeStateChangeReference(
    private val receiver: ProductsAdapter,
) : (Product, ProductViewHolder.SwipeState) -> Unit {
    override fun invoke(product: Product, state: ProductViewHolder.SwipeState) {
        when (state) {
            ProductViewHolder.SwipeState.OPEN ->
                receiver.pendingNotify = true

            ProductViewHolder.SwipeState.CLOSED ->
                receiver.onEmptyClick?.invoke()

            else -> {}
        }
    }
}
