/*
 * Chip click handler for the filter fragment. It passes the chosen date chip to the fragment's
 * view model as the delivery date range.
 */
package app.orders.filter

import app.orderfilter.FilterDateChipItem
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment

internal class DeliveryFilterLambda(private val fragment: FilterOrdersFragment) : Function1<FilterDateChipItem, Unit> {
    override fun invoke(chip: FilterDateChipItem) {
        val hostFragmentViewModel = fragment.viewModel
        hostFragmentViewModel.postDateRange(FilterOrderDateType.DELIVERY, chip)
    }
}
