/*
 * Immutable state of the directions screen, changed through copy by reducers such as
 * ShippingDestUpdate and LocalShippingToggle.
 */
package orderdirection

import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.ui.order.MapCoordinates

data class OrderDirectionViewState(
    val shippingPersonInfo: PersonInfo? = null,
    val isLocalShipping: Boolean = false,
    val destCoordinates: MapCoordinates? = null,
    val isShowBottomSheetBehavior: Boolean = false
)
