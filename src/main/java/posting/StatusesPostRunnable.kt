package posting

import com.ecwid.android.paymentstatuses.list.view.PaymentStatusesListFragment

/**
 * A posted task the shrinker merged (one class, a case per caller). Only the payment statuses
 * list's case (1) is written: like the fulfillment statuses list, once the rows are set the card's
 * overlapping view is shown after its delay.
 */
class StatusesPostRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as PaymentStatusesListFragment).cardListWidget.showOverlappingViewDelayed()
        }
    }
}
