/*
 * Calls onBackPressed on the receiver after casting it to OrderPaymentInfoFragment; any other
 * receiver type throws ClassCastException.
 */
package app.order.listeners

import com.ecwid.android.features.order.payment.info.OrderPaymentInfoFragment


class BackPressedRef(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as OrderPaymentInfoFragment).onBackPressed()
    }
}
