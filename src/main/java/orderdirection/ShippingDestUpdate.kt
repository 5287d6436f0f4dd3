/*
 * Reducer that applies newly loaded shipping destination data to the view state.
 */
package orderdirection

import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.ui.order.MapCoordinates

class ShippingDestUpdate(
    private val info: PersonInfo?,
    private val coordinates: MapCoordinates?,
    private val isBottomSheetShown: Boolean
) : (OrderDirectionViewState) -> OrderDirectionViewState {
    override fun invoke(viewState: OrderDirectionViewState): OrderDirectionViewState =
        viewState.copy(
            shippingPersonInfo = info,
            destCoordinates = coordinates ?: viewState.destCoordinates,
            isLocalShipping = isBottomSheetShown,
            isShowBottomSheetBehavior = isBottomSheetShown
        )
}
