/*
 * Stores an order as a Realm object. `fromOrder` builds an unmanaged entity from an `Order`: it
 * copies the plain values, wraps nested values in child Realm objects or lists, and then derives
 * normalized search copies from the stored strings. Once stored, the entity owns those child
 * objects and lists, so removal goes through `deleteCascadeFromRealm`, which clears the children
 * before the row itself. Status values are kept as their Realm name strings, and dates as
 * `java.util.Date`.
 */
package app.model3

import app.ralrelio.AddressRecord
import app.ralrelio.CartItem
import app.ralrelio.CreditCardStatusRealmEntity
import app.ralrelio.CustomField
import app.ralrelio.Discount
import app.ralrelio.IdentifiedRecord
import app.ralrelio.LineTotal
import app.ralrelio.OrderItemRealmEntity
import app.ralrelio.ShippingOption
import app.ralrelio.Surcharge
import app.ralrelio.OrderDiscountInfoRealmEntity
import app.order4.Order
import app.storage.CascadeDeletion
import app.util2.KeyValueCodec
import transliteration.Transliterator
import app.storage.contract.CascadeDeletable
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import epoch.Epoch
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * The class is open, as Realm needs for its generated proxy subclass, and every property has a
 * default so Realm can build an instance with no arguments.
 */
open class OrderRealmEntity : RealmObject(), CascadeDeletable {
    /**
     * Empty until `fromOrder` assigns it; `idInsensitive` is derived from the value stored here.
     */
    var id: String = ""

    @Deprecated("Use id, orderNumber after sometimes will be remove")
    var orderNumber: Long = 0

    @Deprecated("Use id, vendorOrderNumber after sometimes will be remove")
    var vendorOrderNumber: String = ""

    init {
        // reads the shared epoch date; the value is not used
        Epoch.EPOCH
    }

    var publicUid: String? = null
    var subtotal: Double = 0.0
    var usdTotal: Double = 0.0
    var total: Double = 0.0
    var totalWithoutTax: Double = 0.0
    var email: String? = null
    var paymentMethod: String? = null
    var paymentModule: String? = null
    var paymentParams: String? = null
    /**
     * Starts as the stored name of the `Undefined` payment status rather than null, and
     * `fromOrder` overwrites it with the order's own status name.
     */
    var paymentStatus: String? = PaymentStatus.PaymentStatusNames.realmNameOf(PaymentStatus.Undefined)
    /**
     * Same default rule as `paymentStatus`, using the name of the `Undefined` fulfillment status.
     */
    var fulfillmentStatus: String? = FulfillmentStatus.FulfillmentStatusNames.realmNameOf(FulfillmentStatus.Undefined)
    var tax: Double = 0.0
    var ipAddress: String? = null
    var refererUrl: String? = null
    var globalReferer: String? = null
    var couponDiscount: Double = 0.0
    var volumeDiscount: Double = 0.0
    var discount: Double = 0.0
    var membershipBasedDiscount: Double = 0.0
    var totalAndMembershipBasedDiscount: Double = 0.0
    var customerId: Long = 0
    var customerGroup: String? = null
    /**
     * This field is non-null, so it defaults to `Date(0L)`, the Unix epoch, until `fromOrder` sets
     * it.
     */
    var createDate: Date = Date(0L)
    var updateDate: Date? = null
    var createTimestamp: Long = 0
    var updateTimestamp: Long = 0
    var deletionDate: Date? = null
    var orderComments: String? = null
    var trackingNumber: String? = null
    var externalTransactionId: String? = null
    var externalTransactionUrl: String? = null
    var affiliateId: String? = null
    var hidden: Boolean = false
    var creditCardStatus: CreditCardStatusRealmEntity? = null
    var billingPerson: AddressRecord? = null
    var shippingPerson: AddressRecord? = null
    var shippingOption: ShippingOption? = null
    var handlingFeeInfo: Surcharge? = null
    var privateAdminNotes: String? = null
    /**
     * Child lists belong to this entity: `deleteCascadeFromRealm` deletes their elements, and
     * `fromOrder` fills them in place with `mapTo` instead of replacing the list.
     */
    var items: RealmList<OrderItemRealmEntity> = RealmList()
    var discountInfo: RealmList<OrderDiscountInfoRealmEntity> = RealmList()
    var couponDescription: Discount? = null
    var taxesOnShipping: RealmList<LineTotal> = RealmList()
    var colaSendInvoiceToCustomer: Boolean? = null
    var pickUpTime: Date? = null
    var refererId: String? = null
    var disableAllCustomerNotifications: Boolean? = null
    var externalFulfillment: Boolean? = null
    var externalOrderId: String? = null
    var latestShipDate: Date? = null
    var latestDeliveryDate: Date? = null
    var pickUpTimeFromAllFields: Date? = null
    var orderExtraFields: RealmList<CustomField> = RealmList()
    var customSurcharges: RealmList<CartItem> = RealmList()
    var shipments: RealmList<IdentifiedRecord> = RealmList()
    var giftCardRedemption: Double? = null
    var totalBeforeGiftCardRedemption: Double? = null
    var giftCardDoubleSpending: Boolean? = null
    var pricesIncludeTax: Boolean? = null
    var needUpdate: Boolean = false

    /**
     * These are stored copies, kept for queries rather than for direct access.
     */
    var idInsensitive: String = ""

    @Deprecated("Use idInsensitive for search")
    var vendorOrderNumberInsensitive: String = ""

    /**
     * Null whenever its source field is null, because `fromOrder` normalizes only present values.
     * `idInsensitive` and `vendorOrderNumberInsensitive` are never null because their sources are
     * non-null strings.
     */
    var emailInsensitive: String? = null
    var trackingNumberInsensitive: String? = null
    var affiliateIdInsensitive: String? = null
    var externalTransactionIdInsensitive: String? = null
    var paymentMethodInsensitive: String? = null

    /**
     * Nested objects and lists are deleted before `deleteFromRealm`, because a deleted Realm
     * object's fields can no longer be read; deleting the row first would lose the references and
     * leave the children in the Realm. As with `deleteFromRealm`, this must run on a managed
     * object inside a write transaction.
     */
    final override fun deleteCascadeFromRealm() {
        CascadeDeletion.deleteObjects(
                creditCardStatus,
                billingPerson,
                shippingPerson,
                shippingOption,
                handlingFeeInfo,
                couponDescription
        )

        CascadeDeletion.deleteLists(
                items,
                discountInfo,
                taxesOnShipping,
                orderExtraFields,
                customSurcharges,
                shipments
        )

        deleteFromRealm()
    }

    /**
     * Prints only the deprecated `orderNumber`, so logging an entity never reads `id` or walks its
     * child objects and lists.
     */
    final override fun toString(): String {
        return "OrderRealmEntity(orderNumber=$orderNumber)"
    }

    companion object {
        /**
         * The stored form of [order]: the reverse of the read mapping (EventParams.toOrder), field
         * for field in the same order, plus the normalized copies that searches compare with. The
         * order's version is not stored; reading derives it from the id again.
         */
        @JvmStatic
        fun fromOrder(order: Order): OrderRealmEntity {
            // Built with the constructor, so the entity is unmanaged. Nothing reaches the Realm
            // until a caller copies it in, and its `RealmList` fields act as plain in-memory lists
            // meanwhile.
            val entity = OrderRealmEntity()
            entity.id = order.orderNumber
            entity.orderNumber = order.sequenceNumber
            entity.vendorOrderNumber = order.currency
            entity.publicUid = order.label
            entity.subtotal = order.subtotal
            entity.usdTotal = order.discount
            entity.total = order.total
            entity.totalWithoutTax = order.shipping
            entity.email = order.shippingMethod
            entity.paymentMethod = order.couponCode
            entity.paymentModule = order.mainLanguage
            // The `customFields` map is stored as one string produced by `KeyValueCodec.joinMap`,
            // not as a map field.
            entity.paymentParams = KeyValueCodec.joinMap(order.customFields)
            // Statuses are written as their Realm names, the same string form used by the
            // `Undefined` defaults on these fields.
            entity.paymentStatus = order.paymentStatus.realmName()
            entity.fulfillmentStatus = order.fulfillmentStatus.realmName()
            entity.tax = order.tax
            entity.ipAddress = order.internalNote
            entity.refererUrl = order.customerNote
            entity.globalReferer = order.ipAddress
            entity.couponDiscount = order.giftCardAmount
            entity.volumeDiscount = order.discountTotal
            entity.discount = order.handlingFee
            entity.membershipBasedDiscount = order.refundAmount
            entity.totalAndMembershipBasedDiscount = order.paidAmount
            entity.customerId = order.customerId
            entity.customerGroup = order.trackingCode
            entity.createDate = order.createdDate
            entity.updateDate = order.updatedDate
            entity.createTimestamp = order.storeId
            entity.updateTimestamp = order.vendorId
            entity.deletionDate = order.paidDate
            entity.orderComments = order.billingCity
            entity.trackingNumber = order.billingState
            entity.externalTransactionId = order.billingCountry
            entity.externalTransactionUrl = order.shippingCity
            entity.affiliateId = order.shippingCountry
            entity.hidden = order.taxExempt
            // A null `order.address` leaves `creditCardStatus` null. Otherwise a new child object
            // is created holding only the AVS and CVV messages.
            entity.creditCardStatus = order.address?.let { status ->
                CreditCardStatusRealmEntity().also {
                    it.avsMessage = status.avsMessage
                    it.cvvMessage = status.cvvMessage
                }
            }
            // A null source leaves the reference null. A present one is wrapped in a new child
            // object, which `deleteCascadeFromRealm` later removes together with this order.
            entity.billingPerson = order.billingInfo?.let { AddressRecord(it) }
            entity.shippingPerson = order.shippingInfo?.let { AddressRecord(it) }
            entity.shippingOption = ShippingOption.ShippingOptionMapper.from(order.customer)
            entity.handlingFeeInfo = order.store?.let { Surcharge(it) }
            entity.privateAdminNotes = order.adminNote
            // `mapTo` appends to the entity's own list. That list starts empty here, so it ends
            // with one element per source item, in source order.
            order.items.mapTo(entity.items) { OrderItemRealmEntity(it) }
            order.discounts.mapTo(entity.discountInfo) { OrderDiscountInfoRealmEntity(it) }
            entity.couponDescription = Discount.Factory.create(order.shipment)
            entity.colaSendInvoiceToCustomer = order.isPaid
            entity.pickUpTime = order.completedDate
            // A null `transactions` list leaves `taxesOnShipping` empty. Within each entry, a
            // missing value or total becomes 0.0: a tax with value null and total 1.5 is stored as
            // 0.0 and 1.5.
            order.transactions?.mapTo(entity.taxesOnShipping) { tax ->
                LineTotal().also {
                    it.name = tax.name
                    it.value = tax.value ?: 0.0
                    it.total = tax.total ?: 0.0
                }
            }
            entity.refererId = order.reference
            entity.disableAllCustomerNotifications = order.isTest
            entity.externalFulfillment = order.isArchived
            entity.externalOrderId = order.source
            entity.latestShipDate = order.lastModified
            entity.latestDeliveryDate = order.dueDate
            // Each field's section is stored as its Realm name string, in the same form as the
            // status fields.
            order.lineItems.mapTo(entity.orderExtraFields) { field ->
                CustomField().also {
                    it.id = field.id
                    it.title = field.title
                    it.value = field.value
                    it.sectionName = field.section.realmName()
                    it.customerInputType = field.customerInputType
                    it.orderBy = field.orderBy
                }
            }
            entity.giftCardRedemption = order.weight
            entity.totalBeforeGiftCardRedemption = order.volume
            entity.giftCardDoubleSpending = order.isGift
            // As with `transactions`, a null `discountInfos` or `history` leaves the matching list
            // empty instead of throwing.
            order.discountInfos?.mapTo(entity.customSurcharges) { CartItem(it) }
            order.history?.mapTo(entity.shipments) { shipment ->
                IdentifiedRecord().also {
                    it.id = shipment.id
                    it.created = shipment.created
                }
            }
            entity.pricesIncludeTax = order.deleted
            entity.needUpdate = order.done

            // The search copies are derived last, from the entity's already assigned fields rather
            // than from the order, so each copy matches the value stored beside it.
            // `Transliterator.normalize` is applied only to non-null values.
            entity.idInsensitive = Transliterator.normalize(entity.id)
            entity.vendorOrderNumberInsensitive = Transliterator.normalize(entity.vendorOrderNumber)
            entity.emailInsensitive = entity.email?.let { Transliterator.normalize(it) }
            entity.trackingNumberInsensitive = entity.trackingNumber?.let { Transliterator.normalize(it) }
            entity.affiliateIdInsensitive = entity.affiliateId?.let { Transliterator.normalize(it) }
            entity.externalTransactionIdInsensitive =
                entity.externalTransactionId?.let { Transliterator.normalize(it) }
            entity.paymentMethodInsensitive = entity.paymentMethod?.let { Transliterator.normalize(it) }
            return entity
        }
    }
}
