/*
 * One page of coupon items fitting the Page contract; pageOffset and pageLimit simply return
 * offset and pageSize.
 */
package app.orderfilter

import com.ecwid.android.ui.order.FilterOrdersCouponItem
import app.paging.Page

data class FilterOrdersCouponPage(
    override val offset: Int,
    override val pageSize: Int,
    val couponItems: List<FilterOrdersCouponItem>
) : Page<FilterOrdersCouponItem> {

    fun pageOffset(): Int = offset

    fun pageLimit(): Int = pageSize

    override fun getData(): List<FilterOrdersCouponItem> = couponItems

    /**
     * A short page counts as the last: with pageSize 20, 13 items gives true, while 20 items gives
     * false.
     */
    override fun isLast(): Boolean = size() < pageSize

    override fun size(): Int = couponItems.size
}
