/*
 * Declares the coupon overview screen's operations: refresh, search, paging, filtering, selecting,
 * adding and deleting coupons, updating a discount, showing the empty state, and reporting the
 * selected id.
 */
package app.coupon.overview

import app.coupon3.CouponModel
import app.discount.coupon.DiscountCouponCatalogLimits
import java.math.BigDecimal

interface CouponOverviewView {
    fun onRefresh()

    fun setSearchQuery(searchQuery: String?)

    fun onCouponSelected(coupon: CouponModel)

    fun onAddCouponClick()

    fun updateDiscount(coupon: CouponModel, discount: BigDecimal)

    fun showEmptyState()

    fun onCouponDeleteClick(coupon: CouponModel)

    fun onLoadMore()

    fun onFilterSelected(filterLimits: DiscountCouponCatalogLimits)

    fun getSelectedId(): Long
}
