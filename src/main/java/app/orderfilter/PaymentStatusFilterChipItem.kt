/*
 * Adapts a PaymentStatus to FilterChipItem: value is the status's realmName and title is its
 * OrderFormatter text, both recomputed on every read.
 */
package app.orderfilter

import app.analytics.OrderFormatter
import com.ecwid.android.data.orders.objects.status.PaymentStatus

data class PaymentStatusFilterChipItem(
    val paymentStatus: PaymentStatus
) : FilterChipItem {

    override val value: String
        get() = paymentStatus.realmName()

    override val title: String
        get() = OrderFormatter.getPaymentStatusText(paymentStatus) ?: ""

    override fun toString(): String {
        return "PaymentStatusFilterChipItem(paymentStatus=$paymentStatus)"
    }
}
