/*
 * Maps each date filter kind to the string resource of its label in the order list filter; the
 * when is exhaustive over DateFilterType, so adding a constant there stops compilation here until
 * it gets a label.
 */
package app.orderlist.filter

import com.myeshop.android.R
import app.order4.DateFilterType

object OrderFilterLabels {
/**
 * Returns a resource id rather than resolved text, so the label follows the locale in force when
 * it is resolved.
 */
fun labelResId(type: DateFilterType): Int = when (type) {
    DateFilterType.TODAY -> R.string.OrderList_FilterOrders_FilterName_Today
    DateFilterType.YESTERDAY -> R.string.OrderList_FilterOrders_FilterName_Yesterday
    DateFilterType.LAST_SEVEN_DAYS -> R.string.OrderList_FilterOrders_FilterName_Last7Days
    DateFilterType.LAST_THIRTY_DAYS -> R.string.OrderList_FilterOrders_FilterName_Last30Days
    DateFilterType.CURRENT_MONTH -> R.string.OrderList_FilterOrders_FilterName_ThisMonth
    DateFilterType.ALL_TIME -> R.string.OrderList_FilterOrders_FilterName_Lifetime
    DateFilterType.TOMORROW -> R.string.OrderList_FilterOrders_FilterName_Tomorrow
    DateFilterType.NEXT_THREE_DAYS -> R.string.OrderList_FilterOrders_FilterName_Next3Days
    DateFilterType.NEXT_SEVEN_DAYS -> R.string.OrderList_FilterOrders_FilterName_Next7Days
    DateFilterType.CUSTOM_RANGE -> R.string.OrderList_FilterOrders_FilterName_CustomDates
}
}
