/*
 * Contract the payment status screen fulfils: it shows statuses with the current one marked, the
 * empty, loading and error states, and supplies the order id.
 */
package paymentstatus

import com.ecwid.android.data.orders.objects.status.PaymentStatus

interface PaymentStatusesView {

    fun showStatuses(statuses: List<PaymentStatus>?, viewedStatus: PaymentStatus?)

    fun showEmptyState()

    fun hideLoading()

    fun showLoading()

    fun getOrderId(): String?

    fun showError(message: String?)

}
