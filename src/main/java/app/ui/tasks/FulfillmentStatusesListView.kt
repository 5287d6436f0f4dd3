/*
 * View contract for the status list: it supplies the order id, shows and hides loading and errors,
 * updates the list with a selection, and dismisses the dialog.
 */
package app.ui.tasks

import com.ecwid.android.data.orders.objects.status.FulfillmentStatus

import java.util.ArrayList

interface FulfillmentStatusesListView {
	fun getOrderId(): String?
	fun showLoading()
	fun hideLoading()
	fun showError(message: String)
	fun updateStatus(statuses: ArrayList<FulfillmentStatus>, selectedStatus: FulfillmentStatus)
	fun dismissDialog()
}
