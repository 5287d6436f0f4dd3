/*
 * Groups the coupon helpers as inner objects that each reach back to one DiscountCouponsApi
 * instance, and exposes the Retrofit service that the call lambdas use. Updates go through
 * ExpirationClearer.update, which wraps the body in an UpdateCouponLambda and hands it to
 * RetrofitCallUtils.executeCall. CouponUpdates inherits that path unchanged.
 */
package com.ecwid.android.data.discountcoupons.api.network

import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients
import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DiscountCouponsApi {

    val cache = CouponCache()
    val mapper = CouponMapper()
    val expiration = ExpirationClearer()
    val filter = CouponFilter()
    val updates = CouponUpdates()
    val lookup = CouponLookup()

    /**
     * Nothing is cached here: every read calls create again, so store the result in a local
     * variable when several calls are built in a row.
     */
    internal val service: DiscountCouponsService
        get() = RetrofitClients.retrofit.create(DiscountCouponsService::class.java)

    interface ListCouponsArgs<R>

    open inner class ExpirationClearer {
        val api: DiscountCouponsApi get() = this@DiscountCouponsApi

        // Body that resets the coupon's expiration date
        val clearExpirationBody: RequestBody =
            "{\"expirationDate\": null}".toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())

        @Throws(IOException::class)
        fun update(couponId: Long, body: UpdateCouponBody) {
            RetrofitCallUtils.executeCall(UpdateCouponLambda(this@DiscountCouponsApi, couponId, body))
        }
    }

    /**
     * Inherits all of ExpirationClearer's behaviour, but builds its own clearExpirationBody
     * because each instance creates one.
     */
    inner class CouponUpdates : ExpirationClearer()

    inner class CouponFilter {
        val api: DiscountCouponsApi get() = this@DiscountCouponsApi
    }

    inner class CouponLookup {
        val api: DiscountCouponsApi get() = this@DiscountCouponsApi
    }

    inner class CouponMapper

    inner class CouponCache {
        val api: DiscountCouponsApi get() = this@DiscountCouponsApi
    }
}
