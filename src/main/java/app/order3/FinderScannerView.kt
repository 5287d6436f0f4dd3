package app.order3

import app.barcode.Barcode

/**
 * The finder scanner screen as its presenter drives it, written from the screen: the code it holds
 * and the sheet it opens for a code that matches no order or product.
 */
interface FinderScannerView {
    fun getCode(): Barcode?

    fun showUnknownCode(code: Barcode)
}
