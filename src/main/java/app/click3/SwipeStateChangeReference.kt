package app.click3

import app.product.model.Product
import com.ecwid.android.products.list.view.ProductHolder

class SwipeStateChangeReference(
    private val receiver: ProductsAdapter,
) : (Product, ProductHolder.SwipeState) -> Unit {
    override fun invoke(product: Product, state: ProductHolder.SwipeState) {
        // Opening only flags a pending notify. Closing calls onEmptyClick. Every other state is
        // ignored.
        when (state) {
            ProductHolder.SwipeState.OPEN ->
                receiver.pendingNotify = true

            ProductHolder.SwipeState.CLOSED ->
                receiver.onEmptyClick?.invoke()

            else -> {}
        }
    }
}
