/*
 * Holds one cart as a data class: its identifiers, money totals, tax and tax-exemption flags,
 * discount fields, customer and referral data, payment and recovery details, line items with
 * taxes, and billing and shipping information. As a data class it gets value equality and copy,
 * and its empty companion lets other code add factory-style extensions.
 */
package app.prilera

import app.coupon3.CouponModel
import app.order4.CreditCardStatus
import app.order4.CustomSurcharge
import app.order4.DiscountSummary
import app.order4.HandlingFeeInfo
import app.order4.ShippingOption
import com.ecwid.android.data.orders.objects.PersonInfo
import java.util.Date

/**
 * Only cartId, createDate and items are non-null, so every other field, including all totals,
 * discounts, people and shipping data, may be absent and must be null-checked by readers; money
 * amounts are Double, so arithmetic on them carries floating-point rounding.
 */
data class RalreLio(
    val cartId: String,
    val subtotal: Double?,
    val total: Double?,
    val totalWithoutTax: Double?,
    val email: String?,
    val paymentMethod: String?,
    val paymentModule: String?,
    val tax: Double?,
    val customerTaxExempt: Boolean?,
    val customerTaxId: String?,
    val customerTaxIdValid: Boolean?,
    val reversedTaxApplied: Boolean?,
    val ipAddress: String?,
    val refererUrl: String?,
    val orderComments: String?,
    val couponDiscount: Double?,
    val volumeDiscount: Double?,
    val discount: Double?,
    val membershipBasedDiscount: Double?,
    val totalAndMembershipBasedDiscount: Double?,
    val customerId: Long?,
    val hidden: Boolean?,
    val usdTotal: Double?,
    val globalReferer: String?,
    val createDate: Date,
    val updateDate: Date?,
    val createTimestamp: Long?,
    val updateTimestamp: Long?,
    val customerGroupId: Long?,
    val customerGroup: String?,
    val paymentParams: Map<String, String>?,
    val additionalInfo: Map<String, String>?,
    val trackingNumber: String?,
    val externalTransactionId: String?,
    val affiliateId: String?,
    val creditCardStatus: CreditCardStatus?,
    val paymentMessage: String?,
    val recoveredOrderId: Long?,
    val recoveredPublicUid: String?,
    val recoveryEmailSentTimestamp: String?,
    val privateAdminNotes: String?,
    val items: ItemsTaxesList,
    val discountInfo: DiscountSummary?,
    val discountCoupon: CouponModel?,
    val billingPerson: PersonInfo?,
    val shippingPerson: PersonInfo?,
    val shippingOption: ShippingOption?,
    val handlingFee: HandlingFeeInfo?,
    val customSurcharges: List<CustomSurcharge>?
) {
    /** A copy of this cart marked hidden. */
    fun hiddenCopy(): RalreLio = copy(hidden = true)

    // Left empty so that extensions can be declared on RalreLio.Companion.
    companion object
}
