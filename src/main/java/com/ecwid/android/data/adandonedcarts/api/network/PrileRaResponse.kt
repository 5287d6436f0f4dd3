/*
 * Models a paged list response whose items are cart entries carrying totals, discounts, customer,
 * payment and shipping details, reusing nested types from the orders and discount coupon
 * responses. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor, and fields left unset become zero, false, an empty string or null. @Keep stops code
 * shrinkers from removing or renaming these classes, which matters when they are filled by
 * reflection.
 */
package com.ecwid.android.data.adandonedcarts.api.network

import androidx.annotation.Keep
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsResponse
import com.ecwid.android.data.orders.api.network.OrdersResponse
import java.util.Date
import kotlin.jvm.JvmField

/**
 * Total, count, offset and limit describe the page, while items defaults to null rather than an
 * empty list, so callers must handle both null and empty.
 */
@Keep
data class PrileRaResponse(
    val total: Int = 0,
    val count: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val items: ArrayList<OrderEntry>? = null
) {

    /**
     * Unlike most fields, cartId defaults to an empty string rather than null; creation and update
     * times appear both as Date and as Long timestamps, while recoveryEmailSentTimestamp is held
     * as a String.
     */
    @Keep
    data class OrderEntry(
        val cartId: String = "",
        val subtotal: Double? = null,
        val total: Double? = null,
        val totalWithoutTax: Double? = null,
        val email: String? = null,
        val paymentMethod: String? = null,
        val paymentModule: String? = null,
        val tax: Double? = null,
        val customerTaxExempt: Boolean = false,
        val customerTaxId: String? = null,
        val customerTaxIdValid: Boolean = false,
        val reversedTaxApplied: Boolean = false,
        val ipAddress: String? = null,
        val refererUrl: String? = null,
        val orderComments: String? = null,
        val couponDiscount: Double? = null,
        val volumeDiscount: Double? = null,
        val discount: Double? = null,
        val membershipBasedDiscount: Double? = null,
        val totalAndMembershipBasedDiscount: Double? = null,
        val customerId: Long? = null,
        val hidden: Boolean = false,
        val usdTotal: Double? = null,
        val globalReferer: String? = null,
        val createDate: Date? = null,
        val updateDate: Date? = null,
        val createTimestamp: Long? = null,
        val updateTimestamp: Long? = null,
        val customerGroupId: Long? = null,
        val customerGroup: String? = null,
        val paymentParams: Map<String, String>? = null,
        val additionalInfo: Map<String, String>? = null,
        val trackingNumber: String? = null,
        val externalTransactionId: String? = null,
        val affiliateId: String? = null,
        val creditCardStatus: OrdersResponse.CreditCardStatus? = null,
        val paymentMessage: String? = null,
        val recoveredOrderId: Long? = null,
        val recoveredPublicUid: String? = null,
        val recoveryEmailSentTimestamp: String? = null,
        val privateAdminNotes: String? = null,
        val items: ArrayList<OrdersResponse.OrderItem>? = null,
        val discountInfo: ArrayList<OrdersResponse.DiscountInfo>? = null,
        val discountCoupon: DiscountCouponsResponse.Item? = null,
        val billingPerson: OrdersResponse.PersonInfo? = null,
        val shippingPerson: OrdersResponse.PersonInfo? = null,
        val shippingOption: OrdersResponse.ShippingOptionInfo? = null,
        val handlingFee: OrdersResponse.HandlingFeeInfo? = null,
        val customSurcharges: List<OrdersResponse.CustomSurcharge>? = null
    )

    @Keep
    data class CreateStatus(
        val orderNumber: Long? = null,
        val vendorOrderNumber: String? = null,
        @JvmField
        val id: String? = null
    )
}
