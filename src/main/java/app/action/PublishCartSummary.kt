/*
 * Wraps a CouponSaveHandler as a function value that hands each built cart summary to its
 * callback.
 */
package app.action

import app.prilera.RalreLioDetails
import app.callbacks.Callback
import app.cart.rx.CouponSaveHandler

class PublishCartSummary(
    publisher: CouponSaveHandler
) : (RalreLioDetails) -> Unit {
    /**
     * Held through its Callback type, so only Callback members are reachable.
     */
    private val publisher: Callback<RalreLioDetails> = publisher

    /**
     * Forwards the summary unchanged to success.
     */
    override fun invoke(cartSummary: RalreLioDetails) {
        publisher.success(cartSummary)
    }
}
