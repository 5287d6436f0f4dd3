package app.orders.bridge

import app.navigation4.NavigationHelper

/**
 * The shopping-cart scanner screen as its presenter drives it, written from the screen: the tag the
 * caller asked for the result under, and the message shown in the sheet for a code with no product.
 */
interface ScannerResult {
    fun getRequestTag(): String

    fun showMessage(message: String)

    /** Leaves the scanner. */
    fun close() = NavigationHelper.router.exit()
}
