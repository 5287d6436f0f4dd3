package paging

import app.coupon3.DiscountCoupons
import pagination.Pageable

/**
 * Holds the paging values exactly as given and returns them unchanged.
 */
class PageInfo(
        private val offset: Int,
        private val pageSize: Int,
        private val totalCount: Int,
        val cursor: DiscountCoupons?
    ) : Pageable {

    override fun getOffset(): Int {
        return offset
    }

    override fun getPageSize(): Int {
        return pageSize
    }

    override fun getTotalCount(): Int {
        return totalCount
    }

    /**
     * Empty means a page size of zero, whatever the offset or total count.
     */
    override fun isEmpty(): Boolean {
        return pageSize == 0
    }
}
