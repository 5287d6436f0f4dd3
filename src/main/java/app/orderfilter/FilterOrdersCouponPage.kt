package app.orderfilter

import com.ecwid.android.ui.order.FilterOrdersCouponItem
import paging.Page

data class FilterOrdersCouponPage(
    val offset: Int,
    val pageSize: Int,
    val couponItems: List<FilterOrdersCouponItem>
) : Page<FilterOrdersCouponItem> {

    override fun pageOffset(): Int = offset

    override fun pageLimit(): Int = pageSize

    override val data: List<FilterOrdersCouponItem>
        get() = couponItems

    /**
     * A short page is the last one. With pageSize 20, 19 items ends paging, while 20 asks for
     * another page.
     */
    override fun isLast(): Boolean = size() < pageSize

    override fun size(): Int = couponItems.size
}
