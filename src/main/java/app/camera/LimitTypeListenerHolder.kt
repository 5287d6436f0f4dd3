package app.camera

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.coupon3.CouponModel.CouponCustomersType
import app.coupons.details.PresenterView
import app.period.DateRange
import app.widgets.DatePickedListener
import app.widgets.EndDateLambda
import com.ecwid.android.discountcoupons.details.view.components.CouponLimitsView
import com.ecwid.android.reports.view.TimeRangeSelectionFragment
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment
import com.ecwid.android.ui.selection2.view.order.OrderSelectFragment

/**
 * One listener class for several screens; [kind] says which: 2 hands a chosen customer type to
 * the coupon presenter [presenter], 3 opens the end date picker of a time range fragment, 4
 * lets the report pager swipe to earlier periods, 5 refreshes the orders to select from.
 */
class LimitTypeListenerHolder(@JvmField val presenter: Any, @JvmField val kind: Int) :
    CouponLimitsView.CustomerTypeSelectionListener,
    SwipeRefreshLayout.OnRefreshListener,
    Observer<Any?> {

    override fun onCustomerTypeSelected(customersType: CouponCustomersType) {
        (presenter as PresenterView).showCoupon(customersType)
    }

    override fun onRefresh() {
        (presenter as OrderSelectFragment).presenter.searchPager.refresh()
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                val fragment = presenter as TimeRangeSelectionFragment
                // A null range opens no picker; the range bounds the end date to pick, which starts
                // at the end of the current selection.
                val range = value as DateRange? ?: return
                val current = fragment.viewModel?.currentRange?.endDate
                val datePicker = TimeRangeSelectionFragment.newDatePickerDialog(current, range.startDate, range.endDate)
                datePicker.listener = DatePickedListener(EndDateLambda(fragment))
                datePicker.show(fragment.childFragmentManager, "to_date_picker")
            }
            else -> {
                val fragment = presenter as ReportThumbnailPagerFragment
                fragment.pager.isUserInputEnabled = value as Boolean
            }
        }
    }
}
