package api

import app.callbacks.Callback
import app.callbacks.ErrorCallback
import app.coupon.event.DiscountCouponCustomersTypeUpdateError
import app.coupon.event.DiscountCouponCustomersTypeUpdated
import app.coupon3.CouponModel
import app.coupons.CouponFieldUpdater
import app.coupons.CouponRepository
import functions.ResultConsumer
import functions.ThrowingSupplier

/**
 * Sends the coupon's new customers type; once the server took it, the stored coupon gets it too.
 * The result tells whether the server call was made.
 */
class UpdateCustomersTypeCall(
    private val repository: CouponRepository,
    private val couponId: Long,
    private val customersType: CouponModel.CouponCustomersType
) : ThrowingSupplier<Boolean> {
    override fun get(): Boolean {
        val updater = repository.updater
        return updater.applyUpdate(couponId, CouponFieldUpdater(updater, customersType)) { builder ->
            builder.customerType = customersType
            builder
        }
    }
}

/** Reports a done customers type update of couponId, whatever the call returned. */
class CustomersTypeSuccessConsumer(
    private val onUpdated: Callback<in DiscountCouponCustomersTypeUpdated>,
    private val couponId: Long,
    private val customersType: CouponModel.CouponCustomersType
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        onUpdated.success(DiscountCouponCustomersTypeUpdated(couponId, customersType))
    }
}

/** Reports a failed customers type update of couponId with its cause. */
class CustomersTypeErrorConsumer(
    private val onError: ErrorCallback<in DiscountCouponCustomersTypeUpdateError>,
    private val couponId: Long
) : ResultConsumer<Throwable> {
    override fun accept(value: Throwable) {
        onError.error(DiscountCouponCustomersTypeUpdateError(couponId, value))
    }
}
