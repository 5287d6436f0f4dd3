package orderscan

import app.barcode.Barcode

/**
 * The tracking-number scanner screen as its presenter drives it, written from the screen: offer a
 * choice when a scan yields several tracking numbers, or hand one code back to the caller.
 */
interface OrderTrackingView {
    fun showCodeSelection(trackingNumbers: List<String?>)

    fun returnResult(result: Barcode)
}
