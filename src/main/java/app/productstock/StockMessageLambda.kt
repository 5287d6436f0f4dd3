/*
 * Handles a scanned barcode. It turns on the loading indicator and stores the value in the
 * presenter's message, using an empty string when the barcode has no value.
 */
package app.productstock

import app.barcode.Barcode
import com.ecwid.android.ui.product.stock.ProductStockFragment

class StockMessageLambda(val fragment: ProductStockFragment) : (Barcode) -> Unit {

    override fun invoke(barcode: Barcode) {
        val presenter = fragment.presenter
        val value = barcode.value
        presenter.view?.setLoadingIndicator(true)
        presenter.message = value ?: ""
    }
}
