/*
 * Wraps a source string in an inline value class so it can travel through a Parcel as a single
 * string.
 */
package com.ecwid.android.analytics

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class AnalyticsSource(val source: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnalyticsSource> {
        override fun createFromParcel(parcel: Parcel): AnalyticsSource {
            // Reading assumes a non-null string was written; a null read throws here.
            return AnalyticsSource(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AnalyticsSource?> {
            return arrayOfNulls(size)
        }
    }
}
