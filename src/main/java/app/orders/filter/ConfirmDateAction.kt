/*
 * Confirms the date filter screen: it plays confirm haptic feedback, then packs the view model's
 * date type and current from and to dates into a bundle. It returns that bundle as a fragment
 * result and navigates back.
 */
package app.orders.filter

import databinding.FilterOrdersDateBinding
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.language.convert.AppUtils
import app.navigation4.NavigationHelper
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersDateFragment

class ConfirmDateAction(
    private val binding: FilterOrdersDateBinding,
    private val fragment: FilterOrdersDateFragment
) : Function0<Unit> {

    override fun invoke() {
        Haptics.performHaptic(binding.card, HapticType.CONFIRM)

        val selectedDate = fragment.viewModel.dateTypeSource
        val fromDate = fragment.viewModel.state.value.fromDate
        val toDate = fragment.viewModel.state.value.toDate
        val result = AppUtils.toBundle(
            "extra_date_type" to selectedDate,
            "extra_date_from" to fromDate,
            "extra_date_to" to toDate
        )

        // The result is posted to the parent fragment manager before navigating back, so the
        // screen listening on this key receives it.
        fragment.parentFragmentManager.setFragmentResult("request_data_key", result)
        NavigationHelper.instance.navigateBack()
    }
}
