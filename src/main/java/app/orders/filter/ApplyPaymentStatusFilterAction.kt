/*
 * Reads every checked payment-status chip and maps its value to a PaymentStatus through findStatus
 * with the display-name lookup. It then sends the list to the view model as its payment statuses.
 */
package app.orders.filter

import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment

class ApplyPaymentStatusFilterAction(private val fragment: FilterOrdersFragment) : () -> Unit {
    override fun invoke() {
        val checkedItems = fragment.paymentStatusChips.checkedItems
        val paymentStatuses = ArrayList<PaymentStatus>()
        // The list keeps the chips' order, and an empty selection still sends an empty list.
        for (item in checkedItems) {
            val value = item.value
            paymentStatuses.add(
                PaymentStatus.findStatus(value, PaymentStatus.PaymentStatusLookup.displayNames)
            )
        }
        fragment.viewModel.updateSettings(paymentStatuses = paymentStatuses)
    }
}
