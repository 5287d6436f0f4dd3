/*
 * A callable that runs the fragment's initViews each time it is invoked.
 */
package app.productstock

import com.ecwid.android.ui.product.stock.ProductStockFragment

class OpenStockLambda(val fragment: ProductStockFragment) : () -> Unit {

    override fun invoke() {
        fragment.initViews()
    }
}
