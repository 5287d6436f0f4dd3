package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersCouponFragment
import app.navigation4.NavigationHelper

class ClearCouponsAction(
    private val fragment: FilterOrdersCouponFragment
) : () -> Unit {
    /**
     * The coupon selection is left as it is; invoking only navigates back one step.
     */
    override fun invoke() {
        // Only read here; going back runs through the shared navigation helper
        fragment.viewModel.router
        NavigationHelper.navigateBack()
    }
}
