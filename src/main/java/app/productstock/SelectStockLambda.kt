/*
 * Discards edits and dialogs through clearViews, then redraws the cached product when one is
 * selected and a view is attached.
 */
package app.productstock

import com.ecwid.android.ui.product.stock.ProductStockFragment

class SelectStockLambda(val fragment: ProductStockFragment) : () -> Unit {

    override fun invoke() {
        val presenter = fragment.presenter
        presenter.clearViews()
        presenter.selection?.product?.let {
            presenter.view?.showProduct(it)
        }
    }
}
