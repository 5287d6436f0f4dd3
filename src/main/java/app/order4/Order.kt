/*
 * Models one order as a read-only set of constructor values and derives display text and state
 * flags from them. Extra fields are filtered by section and sorted through the private comparator.
 * The order number is turned into a display form or a URL-encoded form, and getters combine
 * status, totals and customer values into flags. Equality and hashing are written by hand over the
 * same property list, so the two must be edited together whenever a property is added or removed.
 * The companion object checks a bare list of items against a feature switch and needs no order
 * instance.
 */
package app.order4

import app.account2.DomainFeature
import app.account2.ResourceStrings
import app.coupon3.CouponModel
import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import app.order5.OrderItem
import app.orderformat.PriceFormatter
import app.resources.StringIds
import java.net.URLEncoder
import java.util.Date

/**
 * Every property is a val fixed at construction. In equals, Double amounts go through compareTo,
 * while nullable references use plain equality, so null matches only null.
 */
class Order(
    val orderNumber: String, 
    val sequenceNumber: Long, 
    val currency: String, 
    val label: String?, 
    val subtotal: Double, 
    val discount: Double, 
    val total: Double, 
    val shipping: Double, 
    val shippingMethod: String?, 
    val couponCode: String?, 
    val mainLanguage: String?, 
    val customFields: Map<String, String>?, 
    val paymentStatus: PaymentStatus, 
    val fulfillmentStatus: FulfillmentStatus, 
    val tax: Double, 
    val internalNote: String?, 
    val customerNote: String?, 
    val ipAddress: String?, 
    val giftCardAmount: Double, 
    val discountTotal: Double, 
    val handlingFee: Double, 
    val refundAmount: Double, 
    val paidAmount: Double, 
    val customerId: Long, 
    val trackingCode: String?, 
    val createdDate: Date, 
    val updatedDate: Date?, 
    val storeId: Long, 
    val vendorId: Long, 
    val paidDate: Date?, 
    val billingCity: String?, 
    val billingState: String?, 
    val billingCountry: String?, 
    val shippingCity: String?, 
    val shippingCountry: String?, 
    val taxExempt: Boolean, 
    val address: CreditCardStatus?, 
    val billingInfo: PersonInfo?, 
    val shippingInfo: PersonInfo?, 
    val customer: ShippingOption?, 
    val store: HandlingFeeInfo?, 
    val adminNote: String?, 
    val items: List<OrderItem>, 
    val discounts: List<DiscountInfo>, 
    val shipment: CouponModel?, 
    val isPaid: Boolean?, 
    val completedDate: Date?, 
    val transactions: List<TaxOnShipping>?, 
    val reference: String?, 
    val isTest: Boolean?, 
    val isArchived: Boolean?, 
    val source: String?, 
    val lastModified: Date?, 
    val dueDate: Date?, 
    val lineItems: List<OrderExtraField>, 
    val weight: Double?, 
    val volume: Double?, 
    val isGift: Boolean?, 
    val discountInfos: List<CustomSurcharge>?, 
    val history: List<Shipments>?, 
    val version: Long, 
    val deleted: Boolean?, 
    val done: Boolean
) {
    // Computed once when the order is built. An item whose isPreOrder is null counts as not
    // pre-order, and an empty items list gives false.
    val isPreOrder = this.items.any { it.isPreOrder == true }

    // Extra fields of the given section that have a key and a value, sorted by their order
    fun getLineItemsByGroup(group: OrderFieldSection): List<OrderExtraField> {
        // Runs the checks lazily per field and drops any field whose title or value is empty or
        // only whitespace, such as "  ", plus any id listed in specialFieldIds. sortedWith is
        // stable, so two fields with equal orderBy keep their order from lineItems.
        return this.lineItems.asSequence()
            .filter { it.section == group }
            .filter { it.title.isNotBlank() }
            .filter { it.value.isNotBlank() }
            .filter { it.id !in OrderExtraField.specialFieldIds }
            .sortedWith(ItemComparator())
            .toList()
    }

    // Short order numbers are shown through a formatted resource string
    fun getDisplayNumber() = orderNumber.let { on ->
        if (on.length < 5) {
            // Reached for lengths 0 to 4, so "123" and even an empty number are wrapped by the
            // resource string.
            ResourceStrings.formatString(StringIds.order_details_vendor_number, on)
        } else {
            // Five or more characters, such as "10045", are returned unchanged.
            on
        }
    }

    // URLEncoder uses form encoding, so "A 1/2" becomes "A+1%2F2". runCatching turns any exception
    // thrown by encode into a null result instead of letting it propagate.
    fun getUrlEncodedNumber(): String? =
        kotlin.runCatching { URLEncoder.encode(this.orderNumber, "UTF-8") }.getOrNull()

    // The check can be called on an item list without an Order instance.
    companion object Validator {
        fun hasPricedItems(items: List<OrderItem>): Boolean {
            // Returns false for an empty list. When the feature is disabled the items are not read
            // at all, because && stops at its first false operand.
            val hasPricedItems = DomainFeature.getInstance().isEnabled() && items.any {
                // An item counts as priced only when PriceFormatter.toLongAmount gives something
                // other than 0L for its price. any returns true as soon as one such item is found.
                PriceFormatter.toLongAmount(it.productPrice) != 0L
            }
            return hasPricedItems
        }
    }

    // Checks identity first, then type, then compares each constructor property in declaration
    // order and returns false at the first difference. isPreOrder is left out because it is
    // derived from items, which are already compared.
    override fun equals(other: Any?): Boolean {
        if(other === this) return true
        if(other !is Order) return false

        if(this.orderNumber != other.orderNumber) return false
        if(this.sequenceNumber != other.sequenceNumber) return false
        if(this.currency != other.currency) return false
        if(this.label != other.label) return false
        // compareTo is used for the Double fields, so NaN matches NaN while 0.0 and -0.0 differ,
        // which agrees with Double.hashCode in hashCode.
        if(this.subtotal.compareTo(other.subtotal) != 0) return false
        if(this.discount.compareTo(other.discount) != 0) return false
        if(this.total.compareTo(other.total) != 0) return false
        if(this.shipping.compareTo(other.shipping) != 0) return false
        if(this.shippingMethod != other.shippingMethod) return false
        if(this.couponCode != other.couponCode) return false
        if(this.mainLanguage != other.mainLanguage) return false
        if(this.customFields != other.customFields) return false
        if(this.paymentStatus != other.paymentStatus) return false
        if(this.fulfillmentStatus != other.fulfillmentStatus) return false
        if(this.tax.compareTo(other.tax) != 0) return false
        if(this.internalNote != other.internalNote) return false
        if(this.customerNote != other.customerNote) return false
        if(this.ipAddress != other.ipAddress) return false
        if(this.giftCardAmount.compareTo(other.giftCardAmount) != 0) return false
        if(this.discountTotal.compareTo(other.discountTotal) != 0) return false
        if(this.handlingFee.compareTo(other.handlingFee) != 0) return false
        if(this.refundAmount.compareTo(other.refundAmount) != 0) return false
        if(this.paidAmount.compareTo(other.paidAmount) != 0) return false
        if(this.customerId != other.customerId) return false
        if(this.trackingCode != other.trackingCode) return false
        if(this.createdDate != other.createdDate) return false
        if(this.updatedDate != other.updatedDate) return false
        if(this.storeId != other.storeId) return false
        if(this.vendorId != other.vendorId) return false
        if(this.paidDate != other.paidDate) return false
        if(this.billingCity != other.billingCity) return false
        if(this.billingState != other.billingState) return false
        if(this.billingCountry != other.billingCountry) return false
        if(this.shippingCity != other.shippingCity) return false
        if(this.shippingCountry != other.shippingCountry) return false
        if(this.taxExempt != other.taxExempt) return false
        if(this.address != other.address) return false
        if(this.billingInfo != other.billingInfo) return false
        if(this.shippingInfo != other.shippingInfo) return false
        if(this.customer != other.customer) return false
        if(this.store != other.store) return false
        if(this.adminNote != other.adminNote) return false
        // Lists compare element by element in order, so the same items in a different sequence
        // make two orders unequal.
        if(this.items != other.items) return false
        if(this.discounts != other.discounts) return false
        if(this.shipment != other.shipment) return false
        if(this.isPaid != other.isPaid) return false
        if(this.completedDate != other.completedDate) return false
        if(this.transactions != other.transactions) return false
        if(this.reference != other.reference) return false
        if(this.isTest != other.isTest) return false
        if(this.isArchived != other.isArchived) return false
        if(this.source != other.source) return false
        if(this.lastModified != other.lastModified) return false
        if(this.dueDate != other.dueDate) return false
        if(this.lineItems != other.lineItems) return false
        // Casting to Any? makes the nullable Double compare through equals rather than numeric ==.
        // This keeps the same NaN and signed-zero rules as the other amounts and as hashCode.
        if((this.weight as Any?) != (other.weight as Any?)) return false
        if((this.volume as Any?) != (other.volume as Any?)) return false
        if(this.isGift != other.isGift) return false
        if(this.discountInfos != other.discountInfos) return false
        if(this.history != other.history) return false
        if(this.version != other.version) return false
        if(this.deleted != other.deleted) return false
        if(this.done != other.done) return false
        return true
    }

    // Folds the same properties as equals, in the same order, with the multiplier 31, and a null
    // property adds 0. Any change to the set of fields here needs the matching change in equals,
    // or equal orders could hash differently.
    override fun hashCode(): Int {
        var result = this.orderNumber.hashCode()
        result = 31 * result + this.sequenceNumber.hashCode()
        result = 31 * result + this.currency.hashCode()
        result = 31 * result + (this.label?.hashCode() ?: 0)
        result = 31 * result + this.subtotal.hashCode()
        result = 31 * result + this.discount.hashCode()
        result = 31 * result + this.total.hashCode()
        result = 31 * result + this.shipping.hashCode()
        result = 31 * result + (this.shippingMethod?.hashCode() ?: 0)
        result = 31 * result + (this.couponCode?.hashCode() ?: 0)
        result = 31 * result + (this.mainLanguage?.hashCode() ?: 0)
        result = 31 * result + (this.customFields?.hashCode() ?: 0)
        result = 31 * result + this.paymentStatus.hashCode()
        result = 31 * result + this.fulfillmentStatus.hashCode()
        result = 31 * result + this.tax.hashCode()
        result = 31 * result + (this.internalNote?.hashCode() ?: 0)
        result = 31 * result + (this.customerNote?.hashCode() ?: 0)
        result = 31 * result + (this.ipAddress?.hashCode() ?: 0)
        result = 31 * result + this.giftCardAmount.hashCode()
        result = 31 * result + this.discountTotal.hashCode()
        result = 31 * result + this.handlingFee.hashCode()
        result = 31 * result + this.refundAmount.hashCode()
        result = 31 * result + this.paidAmount.hashCode()
        result = 31 * result + this.customerId.hashCode()
        result = 31 * result + (this.trackingCode?.hashCode() ?: 0)
        result = 31 * result + this.createdDate.hashCode()
        result = 31 * result + (this.updatedDate?.hashCode() ?: 0)
        result = 31 * result + this.storeId.hashCode()
        result = 31 * result + this.vendorId.hashCode()
        result = 31 * result + (this.paidDate?.hashCode() ?: 0)
        result = 31 * result + (this.billingCity?.hashCode() ?: 0)
        result = 31 * result + (this.billingState?.hashCode() ?: 0)
        result = 31 * result + (this.billingCountry?.hashCode() ?: 0)
        result = 31 * result + (this.shippingCity?.hashCode() ?: 0)
        result = 31 * result + (this.shippingCountry?.hashCode() ?: 0)
        // Booleans add 1 for true and 0 for false, and done is handled the same way at the end.
        result = 31 * result + (if (this.taxExempt) 1 else 0)
        result = 31 * result + (this.address?.hashCode() ?: 0)
        result = 31 * result + (this.billingInfo?.hashCode() ?: 0)
        result = 31 * result + (this.shippingInfo?.hashCode() ?: 0)
        result = 31 * result + (this.customer?.hashCode() ?: 0)
        result = 31 * result + (this.store?.hashCode() ?: 0)
        result = 31 * result + (this.adminNote?.hashCode() ?: 0)
        result = 31 * result + this.items.hashCode()
        result = 31 * result + this.discounts.hashCode()
        result = 31 * result + (this.shipment?.hashCode() ?: 0)
        result = 31 * result + (this.isPaid?.hashCode() ?: 0)
        result = 31 * result + (this.completedDate?.hashCode() ?: 0)
        result = 31 * result + (this.transactions?.hashCode() ?: 0)
        result = 31 * result + (this.reference?.hashCode() ?: 0)
        result = 31 * result + (this.isTest?.hashCode() ?: 0)
        result = 31 * result + (this.isArchived?.hashCode() ?: 0)
        result = 31 * result + (this.source?.hashCode() ?: 0)
        result = 31 * result + (this.lastModified?.hashCode() ?: 0)
        result = 31 * result + (this.dueDate?.hashCode() ?: 0)
        result = 31 * result + this.lineItems.hashCode()
        result = 31 * result + (this.weight?.hashCode() ?: 0)
        result = 31 * result + (this.volume?.hashCode() ?: 0)
        result = 31 * result + (this.isGift?.hashCode() ?: 0)
        result = 31 * result + (this.discountInfos?.hashCode() ?: 0)
        result = 31 * result + (this.history?.hashCode() ?: 0)
        result = 31 * result + this.version.hashCode()
        result = 31 * result + (this.deleted?.hashCode() ?: 0)
        result = 31 * result + (if (this.done) 1 else 0)
        return result
    }

    // True while the order holds only default values
    val isUnsubmitted: Boolean
        get() = orderNumber.isEmpty()
                && total == 0.0
                && paymentStatus == PaymentStatus.Undefined
                && fulfillmentStatus == FulfillmentStatus.Undefined
                && tax == 0.0
                && customerId == 0L
                && adminNote == null

    // True only for a pickup customer that has been reviewed. For example, isPickup true with
    // completedDate null and shippingMethodName "Courier" gives true, while the same with a blank
    // name gives false.
    val isPayable: Boolean
        get() {
            // A null customer falls back to false, which makes the whole getter false whatever the
            // other checks say.
            val needsReview = customer?.isPickup ?: false
            // isNullOrBlank().not() is true only for a name with at least one non-whitespace
            // character. A non-null completedDate is enough on its own.
            val hasBeenReviewed = completedDate != null || customer?.shippingMethodName.isNullOrBlank().not()
            return needsReview && hasBeenReviewed
        }

    // Sorts extra fields by their orderBy value
    private class ItemComparator : Comparator<OrderExtraField> {
        /**
         * compareValues orders ascending by orderBy and places a null orderBy before any non-null
         * one.
         */
        override fun compare(a: OrderExtraField, b: OrderExtraField): Int =
            kotlin.comparisons.compareValues(a.orderBy, b.orderBy)
    }

    // Prints only seven properties, so two orders that differ elsewhere, such as in items, can
    // print the same text.
    override fun toString(): String {
        return "Order(id=$orderNumber, total=$total, paymentStatus=$paymentStatus, fulfillmentStatus=$fulfillmentStatus," +
                " tax=$tax, customerId=$customerId, adminNote=$adminNote)"
    }
}
