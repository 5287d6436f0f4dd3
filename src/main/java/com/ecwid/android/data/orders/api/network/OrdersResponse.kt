/*
 * Models a page of orders as plain mutable holder classes: OrdersResponse holds four Int counters
 * and a list of OrderResponse, and each order nests person, item, tax, shipping, discount and
 * surcharge records. Except for isPickup, the counters and items, every property is a nullable var
 * that starts as null, so a missing value stays null and every reader must null-check. Thirteen of
 * the seventeen nested classes implement CompressedFieldsSetter and carry a Gson JsonObject under
 * the alias CompressedFields; TaxOnShipping, OrderExtraField, CustomSurcharge and Shipments do
 * not. @Keep on each class keeps it and its members from being removed or renamed by code
 * shrinking.
 */
package com.ecwid.android.data.orders.api.network

import androidx.annotation.Keep

import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsResponse

import java.util.ArrayList
import java.util.Date

import com.google.gson.JsonObject as CompressedFields

import app.compression.CompressedFieldsSetter

@Keep
class OrdersResponse {

    @Keep
    class OrderResponse: CompressedFieldsSetter {

        /**
         * Billing and shipping contacts share the PersonInfo type, so a change to PersonInfo
         * affects both.
         */
        var billingPerson: PersonInfo? = null

        var colaSendInvoiceToCustomer: Boolean? = null

        var couponDiscount: Double? = null

        var createTimestamp: Long? = null

        var creditCardStatus: CreditCardStatus? = null

        var customerGroup: String? = null

        var customerId: Long? = null

        var discount: Double? = null

        var email: String? = null

        var externalOrderId: String? = null

        var externalTransactionId: String? = null

        var externalTransactionUrl: String? = null

        /**
         * Flags are Boolean? and so have three states: true, false, and null for never set.
         */
        var externalFulfillment: Boolean? = null

        var fulfillmentStatus: String? = null

        var globalReferer: String? = null

        var handlingFee: HandlingFeeInfo? = null

        var hidden: Boolean? = null

        var ipAddress: String? = null

        var latestDeliveryDate: Date? = null

        var latestShipDate: Date? = null

        var orderNumber: Long? = null

        var paymentStatus: String? = null

        var pickupTime: Date? = null

        var pricesIncludeTax: Boolean? = null

        var shippingPerson: PersonInfo? = null

        var subtotal: Double? = null

        var tax: Double? = null

        var taxesOnShipping: List<TaxOnShipping>? = null

        var total: Double? = null

        var totalWithoutTax: Double? = null

        var trackingNumber: String? = null

        var updateDate: Date? = null

        var updateTimestamp: Long? = null

        var vendorOrderNumber: String? = null

        var volumeDiscount: Double? = null

        var refererUrl: String? = null

        var refererId: String? = null

        var paymentMethod: String? = null

        var disableAllCustomerNotifications: Boolean? = null

        var orderComments: String? = null

        var privateAdminNotes: String? = null

        var totalAndMembershipBasedDiscount: Double? = null

        /**
         * Each entry is a DiscountInfo, one of the classes that also carries its own
         * compressedFields.
         */
        var discountInfo: List<DiscountInfo>? = null

        var usdTotal: Double? = null

        var membershipBasedDiscount: Double? = null

        var affiliateId: String? = null

        var id: String? = null

        var paymentModule: String? = null

        var publicUid: String? = null

        var shippingOption: ShippingOptionInfo? = null

        var createDate: Date? = null

        var customSurcharges: List<CustomSurcharge>? = null

        var items: List<OrderItem>? = null

        var shipments: List<Shipments>? = null

        /**
         * Reuses the item type from the discount-coupons response package, so any change to that
         * class also changes the shape of this field.
         */
        var discountCoupon: DiscountCouponsResponse.Item? = null

        var giftCardRedemption: Double? = null

        var orderExtraFields: List<OrderExtraField>? = null

        var giftCardDoubleSpending: Boolean? = null

        var totalBeforeGiftCardRedemption: Double? = null

        var paymentParams: Map<String, String>? = null

        /**
         * Implements the property that CompressedFieldsSetter requires; like every other field
         * here, it starts as null.
         */
        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class OrderItem: CompressedFieldsSetter {

        var categoryId: Long? = null

        var digital: Boolean? = null

        var files: List<OrderItemFile>? = null

        var imageUrl: String? = null

        var name: String? = null

        var price: Double? = null

        var productId: Long? = null

        var sku: String? = null

        var quantity: Long? = null

        var selectedOptions: List<OrderItemOption>? = null

        var shipping: Double? = null

        var shortDescription: String? = null

        var tax: Double? = null

        /**
         * The setter is private, so code outside OrderItem can read this value but not assign it.
         * The same holds for isPreorder, discountsAllowed and giftCard.
         */
        var taxable: Boolean? = null
            private set

        var taxes: List<OrderItemTax>? = null

        var trackQuantity: Boolean? = null

        var quantityInStock: Double? = null

        var weight: Double? = null

        var tangible: Boolean? = null

        var productPrice: Double? = null

        var couponApplied: Boolean? = null

        var productDimensions: ProductDimensions? = null

        var productAvailable: Boolean? = null

        var smallThumbnailUrl: String? = null

        var id: Long? = null

        /**
         * Because the property name starts with "is", Kotlin names the JVM getter
         * isShippingRequired and the setter setShippingRequired; isPreorder follows the same rule.
         */
        var isShippingRequired: Boolean? = null

        var isPreorder: Boolean? = null
            private set

        var fixedShippingRate: Double? = null

        var fixedShippingRateOnly: Boolean? = null

        var discountsAllowed: Boolean? = null
            private set

        var giftCard: Boolean? = null
            private set

        var subscriptionId: Long? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class OrderItemOption: CompressedFieldsSetter {

        /**
         * An option carries its own shipments and customSurcharges lists, using the same types as
         * the order-level fields.
         */
        var files: List<OrderItemOptionFile>? = null

        var name: String? = null

        var value: String? = null

        var type: String? = null

        var valuesArray: List<String>? = null

        var shipments: List<Shipments>? = null

        var customSurcharges: List<CustomSurcharge>? = null

        /**
         * Each SelectionInfo pairs a title with a modifier amount and a modifier type string.
         */
        var selections: List<SelectionInfo>? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class SelectionInfo: CompressedFieldsSetter {

        var selectionTitle: String? = null

        var selectionModifier: Double? = null

        var selectionModifierType: String? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class OrderItemOptionFile: CompressedFieldsSetter {

        var id: Long? = null

        var name: String? = null

        var url: String? = null

        var size: Long? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class OrderItemTax: CompressedFieldsSetter {

        var name: String? = null

        var value: Double? = null

        var total: Double? = null

        var taxOnShipping: Double? = null

        var taxOnDiscountedSubtotal: Double? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class OrderItemFile: CompressedFieldsSetter {

        var adminUrl: String? = null

        var customerUrl: String? = null

        var name: String? = null

        var size: Long? = null

        var description: String? = null

        var remainingDownloads: Long? = null

        var maxDownloads: Long? = null

        var productFileId: Long? = null

        /**
         * A Date?, while OrderItemOptionFile has no date at all, so the two file classes are not
         * interchangeable.
         */
        var expire: Date? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class ProductDimensions: CompressedFieldsSetter {

        var length: Double? = null

        var width: Double? = null

        var height: Double? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class HandlingFeeInfo: CompressedFieldsSetter {

        var name: String? = null

        var value: Double? = null

        var description: String? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class CreditCardStatus: CompressedFieldsSetter {

        var avsMessage: String? = null

        var cvvMessage: String? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class PersonInfo: CompressedFieldsSetter {

        var name: String? = null

        var email: String? = null

        var phone: String? = null

        var id: Long? = null

        var companyName: String? = null

        var street: String? = null

        var postalCode: String? = null

        var stateOrProvinceCode: String? = null

        var stateOrProvinceName: String? = null

        var countryCode: String? = null

        var countryName: String? = null

        var city: String? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class TaxOnShipping {

        var name: String? = null

        var total: Double? = null

        var value: Double? = null
    }

    @Keep
    class OrderExtraField {

        var id: String? = null

        var title: String? = null

        var value: String? = null

        var orderDetailsDisplaySection: String? = null

        var orderBy: String? = null

        var customerInputType: String? = null
    }

    @Keep
    class CustomSurcharge {

        var id: String? = null

        var description: String? = null

        var descriptionTranslated: String? = null

        var type: String? = null

        var value: Double? = null

        var taxable: Boolean? = null

        var total: Double? = null
    }

    @Keep
    class Shipments {

        var id: String? = null

        var created: String? = null
    }

    @Keep
    class DiscountInfo: CompressedFieldsSetter {

        var type: String? = null

        var value: Double? = null

        var description: String? = null

        var base: String? = null

        var orderTotal: Double? = null

        override var compressedFields: CompressedFields? = null
    }

    @Keep
    class ShippingOptionInfo: CompressedFieldsSetter {

        var shippingCarrierName: String? = null

        var shippingMethodName: String? = null

        var shippingRate: Double? = null

        var estimatedTransitTime: String? = null

        /**
         * This is the only non-null Boolean in the nested classes. It defaults to false, so an
         * absent value cannot be told apart from an explicit false.
         */
        var isPickup: Boolean = false

        var pickupInstruction: String? = null

        var fulfillmentType: String? = null

        override var compressedFields: CompressedFields? = null
    }

    /**
     * The four counters are non-null Ints that default to 0, so a 0 may be a real zero or a value
     * that was never set.
     */
    var count: Int = 0

    var total: Int = 0

    var offset: Int = 0

    var limit: Int = 0

    /**
     * A val that points to a mutable list: the list can be filled or cleared but not replaced by
     * assignment, and it starts empty rather than null.
     */
    val items: ArrayList<OrderResponse> = ArrayList()
}
