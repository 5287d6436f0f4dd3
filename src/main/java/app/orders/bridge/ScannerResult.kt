package app.orders.bridge

/**
 * The shopping-cart scanner screen as its presenter drives it, written from the screen: the tag the
 * caller asked for the result under, and the message shown in the sheet for a code with no product.
 */
interface ScannerResult {
    fun getRequestTag(): String

    fun showMessage(message: String)
}
