/*
 * Turns the checked date chip into a FilterDate carrying the chip's type and range, then passes it
 * to the fragment's view model.
 */
package app.orders.filter

import com.ecwid.android.data.orders.objects.FilterDate
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment

class ApplyDateFilterAction(private val fragment: FilterOrdersFragment) : () -> Unit {
    override fun invoke() {
        var filterDate: FilterDate? = null
        val createDateChips = fragment.createDateChips
        val checkedItem = createDateChips.checkedItem
        // With no chip checked, filterDate stays null and null is passed on.
        if (checkedItem != null) {
            filterDate = FilterDate(
                checkedItem.type,
                checkedItem.fromDate,
                checkedItem.toDate
            )
        }
        fragment.viewModel.updateSettings(filterDate)
    }
}
