package api

import app.coupon3.DiscountCouponDetails
import app.coupons.CouponRepository
import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody
import functions.ThrowingSupplier
import java.util.Date

/**
 * Sends the coupon's new start date, then fetches the coupon again and returns its details. A
 * failed send skips the fetch.
 */
class UpdateStartDateCall(
    private val repository: CouponRepository,
    private val couponId: Long,
    private val startDate: Date
) : ThrowingSupplier<DiscountCouponDetails> {
    override fun get(): DiscountCouponDetails {
        repository.couponApi.updates.update(couponId, UpdateCouponBody.launchDate(startDate))
        repository.fetcher.fetchCoupon(couponId)
        return repository.totalsProvider.create(couponId)
    }
}
