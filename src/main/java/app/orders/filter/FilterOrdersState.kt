/*
 * Holds the four multi-select filter lists that seed the selection screens; each list defaults to
 * empty, and the view model replaces lists with copy.
 */
package app.orders.filter

import com.ecwid.android.ui.order.FilterOrdersCouponItem
import com.ecwid.android.ui.order.FilterOrdersSelectionItem

data class FilterOrdersState(
    val shippingMethodNames: List<FilterOrdersSelectionItem> = emptyList(),
    val carrierFields: List<FilterOrdersSelectionItem> = emptyList(),
    val paymentMethodNames: List<FilterOrdersSelectionItem> = emptyList(),
    val coupons: List<FilterOrdersCouponItem> = emptyList()
)
