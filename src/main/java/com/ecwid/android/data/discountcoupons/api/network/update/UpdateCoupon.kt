/*
 * Builds partial coupon update requests: each companion factory returns an UpdateCoupon with a
 * single field, or one related pair of fields, set and all others left null. Enum options are
 * stored by their jsonName, and dates are stored as strings made through DateTime. The class
 * implements UpdateRequest.
 */
package com.ecwid.android.data.discountcoupons.api.network.update

import androidx.annotation.Keep
import com.ecwid.android.data.discountcoupons.objects.CouponOptions.CouponStatus
import com.ecwid.android.data.discountcoupons.objects.CouponOptions.CustomersType
import com.ecwid.android.data.discountcoupons.objects.CouponOptions.DiscountType
import com.ecwid.android.data.discountcoupons.objects.CouponOptions.UsesLimit
import kotlin.jvm.JvmStatic
import java.math.BigDecimal
import java.util.Date
import org.joda.time.DateTime
import requests.UpdateRequest

@Keep
data class UpdateCoupon(
    val name: String? = null,
    val code: String? = null,
    val status: String? = null,
    val discount: BigDecimal? = null,
    val discountType: String? = null,
    val launchDate: String? = null,
    val expirationDate: String? = null,
    val totalLimit: BigDecimal? = null,
    val usesLimit: String? = null,
    val applicationLimit: String? = null,
    val catalogLimit: CatalogLimit? = null
) : UpdateRequest {

    companion object {

        @JvmStatic
        fun code(couponCode: String): UpdateCoupon {
            return UpdateCoupon(code = couponCode)
        }

        @JvmStatic
        fun customersType(customersType: CustomersType): UpdateCoupon {
            return UpdateCoupon(applicationLimit = customersType.jsonName)
        }

        /**
         * The discount and its type are always set together, and a null discount still sets the
         * type: discount(null, type) gives a null discount with discountType set to type.jsonName.
         */
        @JvmStatic
        fun discount(
            discount: BigDecimal?,
            discountType: DiscountType
        ): UpdateCoupon {
            return UpdateCoupon(discount = discount, discountType = discountType.jsonName)
        }

        @JvmStatic
        fun expirationDate(expirationDate: Date): UpdateCoupon {
            return UpdateCoupon(expirationDate = formatDate(expirationDate))
        }

        @JvmStatic
        fun launchDate(launchDate: Date): UpdateCoupon {
            return UpdateCoupon(launchDate = formatDate(launchDate))
        }

        /**
         * The minimum subtotal is stored in totalLimit.
         */
        @JvmStatic
        fun minSubtotal(minSubtotal: BigDecimal): UpdateCoupon {
            return UpdateCoupon(totalLimit = minSubtotal)
        }

        @JvmStatic
        fun name(couponName: String): UpdateCoupon {
            return UpdateCoupon(name = couponName)
        }

        @JvmStatic
        fun relatedCategories(productIds: Collection<Long>): UpdateCoupon {
            // These ids fill categories; relatedProducts fills products instead.
            return UpdateCoupon(catalogLimit = CatalogLimit(categories = productIds))
        }

        @JvmStatic
        fun relatedProducts(productIds: Collection<Long>): UpdateCoupon {
            return UpdateCoupon(catalogLimit = CatalogLimit(products = productIds))
        }

        @JvmStatic
        fun status(status: CouponStatus): UpdateCoupon {
            return UpdateCoupon(status = status.jsonName)
        }

        @JvmStatic
        fun usesLimits(usesLimit: UsesLimit): UpdateCoupon {
            return UpdateCoupon(usesLimit = usesLimit.jsonName)
        }

        /**
         * Both launchDate and expirationDate pass through here, so both dates get the same string
         * form, taken from the DateTime value's toString.
         */
        private fun formatDate(date: Date): String = DateTime.create(date).toString()
    }
}
