/*
 * Reducer that decides whether the bottom sheet behaviour is shown.
 */
package orderdirection

class LocalShippingToggle(
    private val isTable: Boolean
) : (OrderDirectionViewState) -> OrderDirectionViewState {
    override fun invoke(state: OrderDirectionViewState): OrderDirectionViewState =
        state.copy(
            isShowBottomSheetBehavior = !isTable && state.isLocalShipping
        )
}
