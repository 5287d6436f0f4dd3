package api

import app.callbacks.Callback
import app.callbacks.ErrorCallback
import app.coupon.event.DiscountCouponUsesLimitUpdateError
import app.coupon.event.DiscountCouponUsesLimitUpdated
import app.coupon3.CouponModel
import functions.ResultConsumer

/** Reports a done uses limit update of couponId, whatever the call returned. */
class UsesLimitSuccessConsumer(
    private val onUpdated: Callback<in DiscountCouponUsesLimitUpdated>,
    private val couponId: Long,
    private val usesLimit: CouponModel.CouponUsesLimit
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        onUpdated.success(DiscountCouponUsesLimitUpdated(couponId, usesLimit))
    }
}

/** Reports a failed uses limit update of couponId with its cause. */
class UsesLimitErrorConsumer(
    private val onError: ErrorCallback<in DiscountCouponUsesLimitUpdateError>,
    private val couponId: Long
) : ResultConsumer<Throwable> {
    override fun accept(value: Throwable) {
        onError.error(DiscountCouponUsesLimitUpdateError(couponId, value))
    }
}
