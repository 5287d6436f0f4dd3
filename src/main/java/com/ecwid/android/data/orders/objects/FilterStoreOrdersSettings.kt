/*
 * Pairs an optional filter name and store id with optional sort settings and a
 * FilterOrdersSettings, and can travel in a Parcel. As a data class it gets equals, hashCode and
 * copy from its four fields, so comparing two of them relies on FilterOrdersSettings' own equals.
 */
package com.ecwid.android.data.orders.objects

import android.os.Parcel
import android.os.Parcelable
import app.order4.SortOrdersSettings

data class FilterStoreOrdersSettings(
    val filterName: String? = null,
    val storeId: String? = null,
    val sortOrdersSettings: SortOrdersSettings? = null,
    val filter: FilterOrdersSettings = FilterOrdersSettings(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterName)
        parcel.writeString(storeId)
        // Sort settings are written as a Serializable and the nested filter writes its fields
        // inline after them, so createFromParcel must read in exactly this order.
        parcel.writeSerializable(sortOrdersSettings)
        filter.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<FilterStoreOrdersSettings> {
        override fun createFromParcel(parcel: Parcel): FilterStoreOrdersSettings {
            return FilterStoreOrdersSettings(
                filterName = parcel.readString(),
                storeId = parcel.readString(),
                sortOrdersSettings = parcel.readSerializable() as SortOrdersSettings?,
                filter = FilterOrdersSettings.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FilterStoreOrdersSettings?> = arrayOfNulls(size)
    }
}
