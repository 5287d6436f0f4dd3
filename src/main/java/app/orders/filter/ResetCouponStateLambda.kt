/*
 * Reducer that turns off the search flag and leaves loading, empty and count unchanged.
 */
package app.orders.filter

internal object ResetCouponStateLambda : Function1<FilterOrdersCouponState, FilterOrdersCouponState> {
    override fun invoke(it: FilterOrdersCouponState): FilterOrdersCouponState {
        return it.copy(
                isSearch = false)
    }
}
