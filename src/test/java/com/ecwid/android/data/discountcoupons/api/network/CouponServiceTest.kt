/*
 * Checks DiscountCouponsService, built from the StandInServer rule's Retrofit, on one PERCENT
 * coupon with value 15.0 and name SPRING15. The coupon is created, found again by a lowercase
 * search of its code, and then deleted. After that it must be gone from the coupon list and
 * present in the deleted-ids list, and both lists are queried from ApiDate.from(Date(0)) with a
 * null second date.
 */
package com.ecwid.android.data.discountcoupons.api.network

import android.app.Application
import backend.StandInServer
import app.coupon3.CouponModel
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.discountcoupons.api.network.create.NewDiscountCouponDto
import date.ApiDate
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The coupons job's own Retrofit service against the stand-in server: create, find by code, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponServiceTest {

    @get:Rule
    val backend = StandInServer()

    @Test
    fun couponIsCreatedFoundByItsCodeAndListedAsDeleted() {
        val service = backend.retrofit("coupons@shop.example").create(DiscountCouponsService::class.java)

        val created = RetrofitCallUtils.executeCall {
            service.createCoupon(NewDiscountCouponDto(CouponModel.CouponDiscountType.PERCENT, Date(), 15.0, "SPRING15"))
        }
        // the DTO sends its name as the code, and the type by its JSON name
        val found = RetrofitCallUtils.executeCall { service.findCouponsByCode("spring15", 0, 10) }
        // The search for spring15 finds SPRING15, so the code lookup ignores letter case, and
        // exactly one match is expected.
        assertEquals(1, found.total)
        assertEquals(created.id, found.items[0].id)
        assertEquals("SPRING15", found.items[0].code)
        assertEquals("PERCENT", found.items[0].discountType)

        RetrofitCallUtils.executeCall { service.deleteCoupon(created.id) }
        // Date(0) as the lower bound covers every change since the epoch, so the coupon created
        // and deleted here falls inside both queries.
        val epoch = ApiDate.from(Date(0))
        assertEquals(0, RetrofitCallUtils.executeCall { service.getDiscountCoupons(epoch, null, 0, 10) }.total)
        assertEquals(created.id, RetrofitCallUtils.executeCall { service.getDeletedIds(epoch, null, 0, 10) }.items[0].id)
    }
}
