/*
 * Reducer that marks coupon loading as done and sets the selected count from the size of the view
 * model's selectedCoupons list at call time.
 */
package app.orders.filter

internal class CouponCountLambda(private val viewModel: FilterOrdersCouponsViewModel) : Function1<FilterOrdersCouponState, FilterOrdersCouponState> {
    override fun invoke(it: FilterOrdersCouponState): FilterOrdersCouponState {
        return it.copy(
                isDataLoading = false,
                selectedCount = viewModel.selectedCoupons.size)
    }
}
