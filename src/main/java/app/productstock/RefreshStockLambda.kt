/*
 * A callable that starts the presenter's save flow, submitUpdate.
 */
package app.productstock

import com.ecwid.android.ui.product.stock.ProductStockFragment

class RefreshStockLambda(val fragment: ProductStockFragment) : () -> Unit {

    override fun invoke() {
        fragment.presenter.submitUpdate()
    }
}
