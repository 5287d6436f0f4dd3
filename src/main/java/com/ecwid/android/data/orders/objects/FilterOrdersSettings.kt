/*
 * Immutable set of order-list filter criteria that can travel in a Parcel; each field defaults to
 * no filter. isEmpty reports whether nothing is selected, equals and hashCode compare field by
 * field, and writeToParcel and CREATOR turn the fields into a fixed positional layout. The reader
 * has no tags or field names to go by, so the write order in writeToParcel and the read order in
 * createFromParcel must stay identical. A new field has to be added at the same position in both,
 * as well as to isEmpty, equals and hashCode.
 */
package com.ecwid.android.data.orders.objects

import android.os.Parcel
import android.os.Parcelable
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.ui.order.FilterOrdersCouponItem
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import com.ecwid.android.ui.order.items.OrderFulfillmentType

class FilterOrdersSettings(
    val createOrderDate: FilterDate? = null,
    val paymentStatuses: List<PaymentStatus> = emptyList(),
    val fulfillmentStatuses: List<FulfillmentStatus> = emptyList(),
    val fulfillmentTypes: List<OrderFulfillmentType> = emptyList(),
    val deliveryDate: FilterDate? = null,
    val shippingMethodNames: List<FilterOrdersSelectionItem> = emptyList(),
    val carrierFields: List<FilterOrdersSelectionItem> = emptyList(),
    val withoutTrackingNumber: Boolean = false,
    val paymentMethodNames: List<FilterOrdersSelectionItem> = emptyList(),
    val coupons: List<FilterOrdersCouponItem> = emptyList(),
    val hasDiscount: Boolean = false,
    val hasTips: Boolean = false,
    val hasCustomerComments: Boolean = false,
    val hasStaffNote: Boolean = false,
) : Parcelable {

    /**
     * True only when every field still holds its constructor default: both dates null, all lists
     * empty and all flags false. A field left out here would let a filter that uses only that
     * field count as empty.
     */
    fun isEmpty(): Boolean {
        return createOrderDate == null
                && deliveryDate == null
                && paymentStatuses.isEmpty()
                && fulfillmentStatuses.isEmpty()
                && fulfillmentTypes.isEmpty()
                && shippingMethodNames.isEmpty()
                && carrierFields.isEmpty()
                && !withoutTrackingNumber
                && paymentMethodNames.isEmpty()
                && coupons.isEmpty()
                && !hasDiscount
                && !hasTips
                && !hasCustomerComments
                && !hasStaffNote
    }

    /**
     * Compares every field; lists compare element by element in order, so the same statuses in a
     * different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterOrdersSettings) return false
        if (createOrderDate != other.createOrderDate) return false
        if (paymentStatuses != other.paymentStatuses) return false
        if (fulfillmentStatuses != other.fulfillmentStatuses) return false
        if (fulfillmentTypes != other.fulfillmentTypes) return false
        if (deliveryDate != other.deliveryDate) return false
        if (shippingMethodNames != other.shippingMethodNames) return false
        if (carrierFields != other.carrierFields) return false
        if (withoutTrackingNumber != other.withoutTrackingNumber) return false
        if (paymentMethodNames != other.paymentMethodNames) return false
        if (coupons != other.coupons) return false
        if (hasDiscount != other.hasDiscount) return false
        if (hasTips != other.hasTips) return false
        if (hasCustomerComments != other.hasCustomerComments) return false
        if (hasStaffNote != other.hasStaffNote) return false
        return true
    }

    /**
     * Combines the fields in the same order as equals with the usual 31 multiplier; a boolean adds
     * 1 or 0 and a null date adds 0, so equal settings get equal hashes.
     */
    override fun hashCode(): Int {
        var result = createOrderDate?.hashCode() ?: 0
        result = 31 * result + paymentStatuses.hashCode()
        result = 31 * result + fulfillmentStatuses.hashCode()
        result = 31 * result + fulfillmentTypes.hashCode()
        result = 31 * result + (deliveryDate?.hashCode() ?: 0)
        result = 31 * result + shippingMethodNames.hashCode()
        result = 31 * result + carrierFields.hashCode()
        result = 31 * result + (if (withoutTrackingNumber) 1 else 0)
        result = 31 * result + paymentMethodNames.hashCode()
        result = 31 * result + coupons.hashCode()
        result = 31 * result + (if (hasDiscount) 1 else 0)
        result = 31 * result + (if (hasTips) 1 else 0)
        result = 31 * result + (if (hasCustomerComments) 1 else 0)
        result = 31 * result + (if (hasStaffNote) 1 else 0)
        return result
    }

    /**
     * Lists print through their own toString and dates through FilterDate.toString.
     */
    override fun toString(): String {
        return "FilterOrdersSettings(createOrderDate=$createOrderDate, " +
                "paymentStatuses=$paymentStatuses, " +
                "fulfillmentStatuses=$fulfillmentStatuses, " +
                "fulfillmentTypes=$fulfillmentTypes, " +
                "deliveryDate=$deliveryDate, " +
                "shippingMethodNames=$shippingMethodNames, " +
                "carrierFields=$carrierFields, " +
                "withoutTrackingNumber=$withoutTrackingNumber, " +
                "paymentMethodNames=$paymentMethodNames, " +
                "coupons=$coupons, " +
                "hasDiscount=$hasDiscount, " +
                "hasTips=$hasTips, " +
                "hasCustomerComments=$hasCustomerComments, " +
                "hasStaffNote=$hasStaffNote)"
    }

    /**
     * Holds no file descriptors, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: each optional date is a presence int, 1 or 0, followed by its FilterDate fields when
     * present; each list is its size followed by its elements; each flag is an int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null createOrderDate writes only 0, so the next int the reader sees is the
        // payment status count.
        createOrderDate?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(paymentStatuses.size)
        paymentStatuses.forEach {
            // writeParcelable also records the class name, which lets readParcelable rebuild each
            // status.
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(fulfillmentStatuses.size)
        fulfillmentStatuses.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(fulfillmentTypes.size)
        fulfillmentTypes.forEach {
            // Fulfillment types are stored as enum names, and a name that matches no constant
            // makes valueOf throw on read.
            parcel.writeString(it.name)
        }
        deliveryDate?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(shippingMethodNames.size)
        shippingMethodNames.forEach {
            // Selection items write their own fields inline with no class name, so the reader must
            // call FilterOrdersSelectionItem.CREATOR directly.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(carrierFields.size)
        carrierFields.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Booleans are stored as ints, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (withoutTrackingNumber) 1 else 0)
        parcel.writeInt(paymentMethodNames.size)
        paymentMethodNames.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(coupons.size)
        coupons.forEach {
            it.writeToParcel(parcel, flags)
        }
        // These four flags come last and must be read in the same order: discount, tips, customer
        // comments, staff note.
        parcel.writeInt(if (hasDiscount) 1 else 0)
        parcel.writeInt(if (hasTips) 1 else 0)
        parcel.writeInt(if (hasCustomerComments) 1 else 0)
        parcel.writeInt(if (hasStaffNote) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FilterOrdersSettings> {
        override fun createFromParcel(parcel: Parcel): FilterOrdersSettings {
            // Presence marker: 0 means no date follows, and any other value means FilterDate
            // fields follow at once.
            val filterOrderDate = if (parcel.readInt() == 0) {
                null
            } else {
                FilterDate.CREATOR.createFromParcel(parcel)
            }
            // The count written before each list sets how many elements are read; a count that
            // does not match would shift every later field.
            val sizeOfPaymentStatuses = parcel.readInt()
            val paymentStatuses = mutableListOf<PaymentStatus>()
            repeat(sizeOfPaymentStatuses) {
                // This class's class loader is passed so readParcelable can find the status class;
                // the !! throws if readParcelable returns null.
                paymentStatuses += parcel.readParcelable<PaymentStatus>(
                    FilterOrdersSettings::class.java.classLoader
                )!!
            }
            val sizeOfFulfillmentStatuses = parcel.readInt()
            val fulfillmentStatuses = mutableListOf<FulfillmentStatus>()
            repeat(sizeOfFulfillmentStatuses) {
                fulfillmentStatuses += parcel.readParcelable<FulfillmentStatus>(
                    FilterOrdersSettings::class.java.classLoader
                )!!
            }
            val sizeOfFulfillmentTypes = parcel.readInt()
            val fulfillmentTypes = mutableListOf<OrderFulfillmentType>()
            repeat(sizeOfFulfillmentTypes) {
                // Rebuilds each type from its written name; valueOf throws
                // IllegalArgumentException for an unknown name.
                fulfillmentTypes += OrderFulfillmentType.valueOf(parcel.readString()!!)
            }
            val filterDeliveryDate = if (parcel.readInt() == 0) {
                null
            } else {
                FilterDate.CREATOR.createFromParcel(parcel)
            }
            val sizeOfShippingMethodNames = parcel.readInt()
            val shippingMethodNames = mutableListOf<FilterOrdersSelectionItem>()
            repeat(sizeOfShippingMethodNames) {
                shippingMethodNames += FilterOrdersSelectionItem.CREATOR.createFromParcel(parcel)
            }
            val sizeOfCarrierFields = parcel.readInt()
            val carrierFields = mutableListOf<FilterOrdersSelectionItem>()
            repeat(sizeOfCarrierFields) {
                carrierFields += FilterOrdersSelectionItem.CREATOR.createFromParcel(parcel)
            }
            // Read here, between carrier fields and payment method names, to match the write
            // order.
            val withoutTrackingNumber = parcel.readInt() != 0
            val sizeOfPaymentMethodNames = parcel.readInt()
            val paymentMethodNames = mutableListOf<FilterOrdersSelectionItem>()
            repeat(sizeOfPaymentMethodNames) {
                paymentMethodNames += FilterOrdersSelectionItem.CREATOR.createFromParcel(parcel)
            }
            val sizeOfCoupons = parcel.readInt()
            val coupons = mutableListOf<FilterOrdersCouponItem>()
            repeat(sizeOfCoupons) {
                coupons += FilterOrdersCouponItem.CREATOR.createFromParcel(parcel)
            }
            val hasDiscount = parcel.readInt() != 0
            val hasTips = parcel.readInt() != 0
            val hasCustomerComments = parcel.readInt() != 0
            val hasStaffNote = parcel.readInt() != 0
            // The mutable lists are passed in as List, so callers see them only through the
            // read-only interface.
            return FilterOrdersSettings(
                createOrderDate = filterOrderDate,
                paymentStatuses = paymentStatuses,
                fulfillmentStatuses = fulfillmentStatuses,
                fulfillmentTypes = fulfillmentTypes,
                deliveryDate = filterDeliveryDate,
                shippingMethodNames = shippingMethodNames,
                carrierFields = carrierFields,
                withoutTrackingNumber = withoutTrackingNumber,
                paymentMethodNames = paymentMethodNames,
                coupons = coupons,
                hasDiscount = hasDiscount,
                hasTips = hasTips,
                hasCustomerComments = hasCustomerComments,
                hasStaffNote = hasStaffNote,
            )
        }

        override fun newArray(size: Int): Array<FilterOrdersSettings?> = arrayOfNulls(size)
    }
}
