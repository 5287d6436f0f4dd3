package app.action

import app.cartsearch.OrderSummaryFormatter
import clipboard.ClipboardHelper

/**
 * App code written from its callers: what the order screens use to copy order text, the clipboard
 * helper and the order summary formatter.
 */
class CartsStore {
    @JvmField
    val clipboardUtils = ClipboardHelper

    @JvmField
    val formatter = OrderSummaryFormatter()
}
