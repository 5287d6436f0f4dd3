/*
 * Holds one selectable filter option for orders as a Parcelable value: a text and the
 * isNullableItem flag, both included in equality, hashing and the parcel.
 */
package com.ecwid.android.ui.order

import android.os.Parcel
import android.os.Parcelable

class FilterOrdersSelectionItem(
    val text: String,
    val isNullableItem: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterOrdersSelectionItem) {
            return false
        }
        if (text != other.text) return false
        if (isNullableItem != other.isNullableItem) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // The flag adds 1 or 0 after the multiply by 31, so the same text with each flag value
        // hashes differently.
        result = result * 31 + (if (isNullableItem) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FilterOrdersSelectionItem(text=$text, isNullableItem=${isNullableItem})"
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(text)
        // The flag travels as 1 or 0 and is read back with any nonzero value meaning true.
        parcel.writeInt(if (isNullableItem) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FilterOrdersSelectionItem> {
        override fun createFromParcel(parcel: Parcel): FilterOrdersSelectionItem {
            return FilterOrdersSelectionItem(
                text = parcel.readString()!!,
                isNullableItem = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FilterOrdersSelectionItem?> {
            return arrayOfNulls(size)
        }
    }
}
