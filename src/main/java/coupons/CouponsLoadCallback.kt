package coupons

import app.callbacks.Callback
import app.coupon.event.CouponRelatedCategoriesUpdated
import functions.ResultConsumer

/** Reports that the categories the coupon couponId is limited to are now categoryIds. */
class CouponsLoadCallback(
    private val onUpdated: Callback<in CouponRelatedCategoriesUpdated>,
    private val couponId: Long,
    private val categoryIds: Collection<Long>
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        onUpdated.success(CouponRelatedCategoriesUpdated(couponId, categoryIds))
    }
}
