/*
 * Holds three untyped slots: the no-argument constructor leaves them null, and the Int constructor
 * fills them with analytics objects and a screen-name pair.
 */
package app.orderdetails3

import app.analytics4.Analytics
import app.receipt.ReceiptAnalytics

class ScreenArgs {
    var navigator: Any? = null
    var tracker: Any? = null
    var screenInfo: Any? = null

    constructor() {}

    constructor(i: Int) {
        navigator = Analytics
        tracker = ReceiptAnalytics()
        screenInfo = "screen_name" to "order_details"
    }
}
