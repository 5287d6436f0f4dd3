/*
 * Holds one coupon filter option for orders, made of a code, a discount type and an amount, as a
 * Parcelable value type. equals and hashCode cover all three fields, and writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.ecwid.android.ui.order

import android.os.Parcel
import android.os.Parcelable
import app.coupon3.CouponModel.CouponDiscountType
import java.math.BigDecimal

class FilterOrdersCouponItem(
    val code: String,
    val discountType: CouponDiscountType,
    val discount: BigDecimal,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * BigDecimal equality includes scale, so discounts 5.0 and 5.00 make unequal items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterOrdersCouponItem) {
            return false
        }
        if (code != other.code) {
            return false
        }
        if (discountType != other.discountType) return false
        if (discount != other.discount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = result * 31 + discountType.hashCode()
        result = result * 31 + discount.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterOrdersCouponItem(code=$code, discountType=${discountType}, discount=$discount)"
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(code)
        // The enum is written by name and read back with valueOf, which throws for a name that has
        // no constant.
        parcel.writeString(discountType.name)
        parcel.writeSerializable(discount)
    }

    companion object CREATOR : Parcelable.Creator<FilterOrdersCouponItem> {
        override fun createFromParcel(parcel: Parcel): FilterOrdersCouponItem {
            return FilterOrdersCouponItem(
                code = parcel.readString()!!,
                discountType = CouponDiscountType.valueOf(parcel.readString()!!),
                discount = parcel.readSerializable() as BigDecimal,
            )
        }

        override fun newArray(size: Int): Array<FilterOrdersCouponItem?> {
            return arrayOfNulls(size)
        }
    }
}
