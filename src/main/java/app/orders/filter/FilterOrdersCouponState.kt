/*
 * Coupon screen state: loading, search and empty flags plus the selected count.
 */
package app.orders.filter

data class FilterOrdersCouponState(val isDataLoading: Boolean, val isSearch: Boolean, val isEmpty: Boolean, val selectedCount: Int)
