/*
 * Builds the incomplete-order button label from the latest stored order, or an empty string when
 * no order is stored.
 */
package app.devmode

import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.ui.devmode.DevModeFragment

class OrderIncompleteMessage(private val fragment: DevModeFragment) : () -> String {
    override fun invoke(): String {
        val orderFromDb = fragment.lazyHelper.findLatestOrder()
        return if (orderFromDb != null) {
            val orderNumber = orderFromDb.orderNumber
            // An order that is already Incomplete gets a reset label; any other payment status
            // gets the make-incomplete label.
            if (orderFromDb.paymentStatus == PaymentStatus.Incomplete) {
                "Reset order #$orderNumber"
            } else "Make order #$orderNumber incomplete"
        } else {
            ""
        }
    }

}
