/*
 * Date filter that pairs a filter type with an optional from/to range and can be passed between
 * Android components as a Parcelable. writeToParcel stores the type by enum name and each date as
 * a Serializable, and CREATOR reads them back in the same order, so the two must change together.
 * equals and hashCode use all three fields, so two filters built separately still match.
 */
package com.ecwid.android.data.orders.objects

import android.os.Parcel
import android.os.Parcelable
import app.order4.DateFilterType
import java.util.Date

class FilterDate(
    val type: DateFilterType,
    val fromDate: Date?,
    val toDate: Date?,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterDate) return false
        if (type != other.type) return false
        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (fromDate?.hashCode() ?: 0)
        result = 31 * result + (toDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterDate(type=$type, from=$fromDate, to=$toDate)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the type by its enum name; a null date is written as a null Serializable and read
        // back as null.
        parcel.writeString(type.name)
        parcel.writeSerializable(fromDate)
        parcel.writeSerializable(toDate)
    }

    companion object CREATOR : Parcelable.Creator<FilterDate> {
        /**
         * Rebuilding the type with valueOf throws if no DateFilterType constant has the written
         * name, and the !! throws if a null string is read.
         */
        override fun createFromParcel(parcel: Parcel): FilterDate {
            return FilterDate(
                type = DateFilterType.valueOf(parcel.readString()!!),
                fromDate = parcel.readSerializable() as Date?,
                toDate = parcel.readSerializable() as Date?,
            )
        }

        override fun newArray(size: Int): Array<FilterDate?> = arrayOfNulls(size)
    }
}
