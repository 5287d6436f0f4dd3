/*
 * Describes a coupon update request in which every field is nullable and defaults to null, so one
 * object can carry any subset of changes. Each companion factory fills one concern and leaves the
 * rest null. Enum values are stored as their jsonName strings, and dates as ApiDate strings. The
 * relate lambdas and ExpirationClearer.update consume these bodies.
 */
package com.ecwid.android.data.discountcoupons.api.network.update

import androidx.annotation.Keep
import date.ApiDate
import app.coupon3.CouponModel
import java.math.BigDecimal
import java.util.Date

/**
 * Kept from shrinking, so the property names and constructor stay intact.
 */
@Keep
data class UpdateCouponBody(
    val name           : String?             = null,
    val code           : String?             = null,
    val status         : String?             = null,
    val discount       : BigDecimal?         = null,
    val discountType   : String?             = null,
    val launchDate     : String?             = null,
    val expirationDate : String?             = null,
    val totalLimit     : BigDecimal?         = null,
    val usesLimit      : String?             = null,
    val applicationLimit : String?           = null,
    val catalogLimit   : CatalogLimit?       = null,
)
{
    companion object {

        @JvmStatic
        fun name(name: String?) = UpdateCouponBody(name = name)

        @JvmStatic
        fun code(code: String?) = UpdateCouponBody(code = code)

        @JvmStatic
        fun status(status: CouponModel.CouponStatus) = UpdateCouponBody(status = status.jsonName)

        /**
         * The amount may be null while the type is always set; for example, discount(null, type)
         * still fills discountType with type.jsonName.
         */
        @JvmStatic
        fun discount(discount: BigDecimal?, type: CouponModel.CouponDiscountType) =
            UpdateCouponBody(discount = discount, discountType = type.jsonName)

        @JvmStatic
        fun minSubtotal(subtotal: BigDecimal?) = UpdateCouponBody(totalLimit = subtotal)

        @JvmStatic
        fun usesLimits(limits: CouponModel.CouponUsesLimit) = UpdateCouponBody(usesLimit = limits.jsonName)

        @JvmStatic
        fun customersType(type: CouponModel.CouponCustomersType) = UpdateCouponBody(applicationLimit = type.jsonName)

        @JvmStatic
        fun expirationDate(date: Date) =
            UpdateCouponBody(expirationDate = ApiDate.of(date).toString())

        @JvmStatic
        fun launchDate(date: Date) = UpdateCouponBody(launchDate = ApiDate.of(date).toString())

        /**
         * Leaves categories null; a null ids argument gives a catalogLimit in which both lists are
         * null.
         */
        @JvmStatic
        fun relatedProducts(ids: Collection<Long>?) =
            UpdateCouponBody(catalogLimit = CatalogLimit(products = ids))

        @JvmStatic
        fun relatedCategories(ids: Collection<Long>?) =
            UpdateCouponBody(catalogLimit = CatalogLimit(categories = ids))
    }
}
