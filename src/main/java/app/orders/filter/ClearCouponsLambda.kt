/*
 * Clears the coupon search by nulling the coupon search parameters, then resetting the view-model
 * state, and finally clearing the widget's search text.
 */
package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersCouponFragment
import com.ecwid.android.uikit.widgets.CardListWidget
import kotlin.jvm.internal.Lambda

internal class ClearCouponsLambda(
    private val fragment: FilterOrdersCouponFragment,
    private val widget: CardListWidget
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.apply {
            couponsSearch.setParams(null)
            // ResetCouponStateLambda is the state transform, and it runs only after the search
            // parameters are gone.
            updateState(ResetCouponStateLambda)
            widget.clearSearch()
        }
    }
}
