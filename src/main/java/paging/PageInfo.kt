package paging

import app.coupon3.DiscountCoupons
import pagination.Pageable

/**
 * Pageable page description with offset, size, total count and a DiscountCoupons cursor.
 */
class PageInfo(
        override val offset: Int,
        override val pageSize: Int,
        override val totalCount: Int,
        val cursor: DiscountCoupons
    ) : Pageable {

    override val isEmpty: Boolean get() {
        // A page is empty only when pageSize is 0, whatever totalCount says. For example, offset
        // 20 with pageSize 0 is empty.
        return pageSize == 0
    }
}
