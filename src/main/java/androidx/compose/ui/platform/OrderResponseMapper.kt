/*
 * Builds one Order from one network response. Plain fields are copied as they come. Nested objects
 * are rebuilt through the app's model constructors or shared mappers: CustomerMapper for people,
 * AppUtils for line items and toCouponModel for the coupon. The payment and fulfillment statuses
 * go through their enum lookup tables. Only position decides which value fills each constructor
 * slot.
 */
package androidx.compose.ui.platform

import app.couponmapping.toCouponModel
import app.helpers.CustomerMapper
import app.helpers.toPersonInfo
import app.language.convert.AppUtils
import app.order4.CreditCardStatus
import app.order4.CustomSurcharge
import app.order4.DiscountInfo
import app.order4.HandlingFeeInfo
import app.order4.Order
import app.order4.OrderExtraField
import app.order4.OrderFieldSection
import app.order4.ShippingOption
import app.order4.Shipments
import app.order4.TaxOnShipping
import app.util2.EnumLookup
import com.ecwid.android.data.orders.api.network.OrdersResponse
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import java.util.Date

/**
 * App code the shrinker merged into this package (w3_2.d): maps an order as the API returns it
 * to the app's [Order]. The arguments follow the Order constructor in the same order as
 * EventParams.toOrder does for stored orders. Missing numbers become 0, missing lists become empty
 * lists and missing nested objects stay null. A fetched order has no deletion date and needs no
 * update.
 */
object OrderResponseMapper {

    /**
     * The result depends only on the response, which is read and never written.
     */
    @JvmStatic
    fun map(o: OrdersResponse.OrderResponse): Order {
        // Kept in a local because it fills two slots: the Order id and, through its hashCode, the
        // numeric key near the end. So all responses without an id share one key.
        val id = o.id ?: ""
        // Arguments are positional, so their order must match the Order constructor exactly. Many
        // neighbours share a type, such as the Double totals and discounts, so a swap still
        // compiles and only misplaces values. The bare null after the timestamps is the deletion
        // date, and the closing false is the needs-update flag.
        return Order(
            id,
            o.orderNumber ?: 0L,
            o.vendorOrderNumber ?: "",
            o.publicUid,

            o.subtotal ?: 0.0,
            o.usdTotal ?: 0.0,
            o.total ?: 0.0,
            o.totalWithoutTax ?: 0.0,

            o.email,
            o.paymentMethod,
            o.paymentModule,
            o.paymentParams,
            PaymentStatus.findStatus(o.paymentStatus, PaymentStatus.upperCaseNames),
            FulfillmentStatus.findByValue(o.fulfillmentStatus, FulfillmentStatus.jsonNames),
            o.tax ?: 0.0,
            o.ipAddress,
            o.refererUrl,
            o.globalReferer,

            o.couponDiscount ?: 0.0,
            o.volumeDiscount ?: 0.0,
            o.discount ?: 0.0,
            o.membershipBasedDiscount ?: 0.0,
            o.totalAndMembershipBasedDiscount ?: 0.0,

            o.customerId ?: 0L,
            o.customerGroup,

            o.createDate ?: Date(0),
            o.updateDate,
            o.createTimestamp ?: 0L,
            o.updateTimestamp ?: 0L,
            null,
            o.orderComments,
            o.trackingNumber,
            o.externalTransactionId,
            o.externalTransactionUrl,
            o.affiliateId,
            o.hidden ?: false,
            o.creditCardStatus?.let { CreditCardStatus(it.avsMessage, it.cvvMessage) },
            o.billingPerson?.let { CustomerMapper.toPersonInfo(it) },
            o.shippingPerson?.let { CustomerMapper.toPersonInfo(it) },
            o.shippingOption?.let {
                // Built only when the response has a shipping option; its fields pass through
                // unchanged, nulls included.
                ShippingOption(
                    it.shippingMethodName,
                    it.shippingRate,
                    it.estimatedTransitTime,
                    it.shippingCarrierName,
                    it.isPickup,
                    it.pickupInstruction,
                    it.fulfillmentType
                )
            },
            o.handlingFee?.let { HandlingFeeInfo(it.name, it.value, it.description) },
            o.privateAdminNotes,
            o.items.orEmpty().map { AppUtils.mapOrderItem(it) },
            o.discountInfo.orEmpty().map { DiscountInfo(it.value, it.type, it.base, it.orderTotal, it.description) },
            o.discountCoupon?.let { toCouponModel(it) },
            o.colaSendInvoiceToCustomer,
            o.pickupTime,
            o.taxesOnShipping.orEmpty().map { TaxOnShipping(it.name, it.value, it.total) },
            o.refererId,
            o.disableAllCustomerNotifications,
            o.externalFulfillment,
            o.externalOrderId,
            o.latestShipDate,
            o.latestDeliveryDate,
            o.orderExtraFields.orEmpty().map {
                // Missing id, title or value become empty strings. The display section is looked
                // up by its JSON name, with ADDITIONAL_INFO as the default. orderBy arrives as
                // text, so "12" becomes 12 and "abc" becomes null.
                OrderExtraField(
                    it.id ?: "",
                    it.title ?: "",
                    it.value ?: "",
                    EnumLookup.find(OrderFieldSection.jsonNames, it.orderDetailsDisplaySection, OrderFieldSection.ADDITIONAL_INFO),
                    it.customerInputType,
                    it.orderBy?.toLongOrNull()
                )
            },
            o.giftCardRedemption,
            o.totalBeforeGiftCardRedemption,
            o.giftCardDoubleSpending,
            o.customSurcharges.orEmpty().map {
                // Surcharges keep the response's order, and each field, the taxable flag included,
                // is copied as is.
                CustomSurcharge(it.id, it.value, it.type, it.total, it.description, it.descriptionTranslated, it.taxable)
            },
            o.shipments.orEmpty().map { Shipments(it.id, it.created) },
            id.hashCode().toLong(),
            o.pricesIncludeTax,
            false
        )
    }
}
