package api

import app.callbacks.Callback
import app.callbacks.ErrorCallback
import app.coupon.event.DiscountCouponMinSubtotalUpdateError
import app.coupon.event.DiscountCouponMinSubtotalUpdated
import app.coupons.CouponAmountUpdater
import app.coupons.CouponRepository
import functions.ResultConsumer
import functions.ThrowingSupplier
import java.math.BigDecimal

/**
 * Sends the coupon's new minimum subtotal; once the server took it, the stored coupon gets it too.
 * The result tells whether the server call was made.
 */
class UpdateMinSubtotalCall(
    private val repository: CouponRepository,
    private val couponId: Long,
    private val minSubtotal: BigDecimal
) : ThrowingSupplier<Boolean> {
    override fun get(): Boolean {
        val updater = repository.updater
        return updater.applyUpdate(couponId, CouponAmountUpdater(updater, minSubtotal)) { builder ->
            builder.minSubtotal = minSubtotal
            builder
        }
    }
}

/** Reports a done minimum subtotal update of couponId, whatever the call returned. */
class MinSubtotalSuccessConsumer(
    private val couponId: Long,
    private val onUpdated: Callback<in DiscountCouponMinSubtotalUpdated>,
    private val minSubtotal: BigDecimal
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        onUpdated.success(DiscountCouponMinSubtotalUpdated(couponId, minSubtotal))
    }
}

/** Reports a failed minimum subtotal update of couponId with its cause. */
class MinSubtotalErrorConsumer(
    private val onError: ErrorCallback<in DiscountCouponMinSubtotalUpdateError>,
    private val couponId: Long
) : ResultConsumer<Throwable> {
    override fun accept(value: Throwable) {
        onError.error(DiscountCouponMinSubtotalUpdateError(couponId, value))
    }
}
