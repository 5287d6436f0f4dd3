/*
 * Passes a picked creation-date chip, or null, to the view model to open the date-range screen;
 * null falls back to today.
 */
package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment
import kotlin.jvm.internal.Lambda
import app.orderfilter.FilterDateChipItem

internal class DispatchLambda(
    private val fragment: FilterOrdersFragment
) : Lambda<Unit>(1), Function1<FilterDateChipItem?, Unit> {

    override fun invoke(endDate: FilterDateChipItem?) {
        fragment.viewModel.postDateRange(FilterOrderDateType.CREATE, endDate)
    }
}
