/*
 * Passes text typed into the coupon search straight through, unchanged, as the parameters of the
 * view model's coupon search.
 */
package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersCouponFragment
import kotlin.jvm.internal.Lambda

internal class CouponCodeLambda(
    private val fragment: FilterOrdersCouponFragment
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(text: String) {
        // search coupons
        fragment.viewModel.couponsSearch.setParams(text)
    }
}
