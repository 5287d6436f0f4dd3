/*
 * Reads every checked fulfillment-status chip and maps its value to a FulfillmentStatus through
 * findByValue with the display-name lookup. It then sends the whole list to the view model as its
 * fulfillment statuses.
 */
package app.orders.filter

import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment

class ApplyFulfillmentFilterAction(private val fragment: FilterOrdersFragment) : () -> Unit {
    override fun invoke() {
        val checkedItems = fragment.fulfillmentStatusChips.checkedItems
        val fulfillmentStatuses = ArrayList<FulfillmentStatus>()
        // The list keeps the chips' order, and an empty selection still sends an empty list.
        for (item in checkedItems) {
            val value = item.value
            fulfillmentStatuses.add(
                FulfillmentStatus.findByValue(value, FulfillmentStatus.FulfillmentStatusLookup.displayNames)
            )
        }
        fragment.viewModel.updateSettings(fulfillmentStatuses = fulfillmentStatuses)
    }
}
