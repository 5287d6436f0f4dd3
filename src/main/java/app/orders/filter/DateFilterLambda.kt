/*
 * Reads the checked delivery-date chip and writes it into the filter settings as the delivery
 * date; every other setting keeps its current value.
 */
package app.orders.filter

import com.ecwid.android.data.orders.objects.FilterDate
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment
import kotlin.jvm.internal.Lambda

internal class DateFilterLambda(
    private val fragment: FilterOrdersFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // set delivery date filter
        val deliveryDateChips = fragment.deliveryDateChips!!
        val selectedItem = deliveryDateChips.checkedItem
        // If no chip is checked, null is written as the delivery date.
        val deliveryDate = selectedItem?.let { deliveryDateChips ->
            FilterDate(
                deliveryDateChips.type,
                deliveryDateChips.fromDate,
                deliveryDateChips.toDate
            )
        }
        fragment.viewModel.updateSettings(deliveryDate = deliveryDate)
    }
}
