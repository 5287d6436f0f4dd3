/*
 * Command that searchCoupons emits, carrying the accumulated selectedCoupons list.
 */
package app.orders.filter

import com.ecwid.android.ui.order.FilterOrdersCouponItem

class CouponsUpdatedEvent(val coupons: List<FilterOrdersCouponItem>)
