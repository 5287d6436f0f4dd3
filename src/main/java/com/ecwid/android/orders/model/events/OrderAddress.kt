/*
 * Carries an order's contact name, optional location and phone across Android Parcel
 * serialization. writeToParcel writes name, a presence flag, the location's own data when present,
 * then phone. ParcelCreator reads them back in that same order, so the two sides must change
 * together.
 */
package com.ecwid.android.orders.model.events

import android.os.Parcel
import android.os.Parcelable
import com.ecwid.android.data.address.objects.Location

data class OrderAddress(
        val name: String? = null,
        val location: Location? = null,
        val phone: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The flag tells the reader whether Location data follows: 0 means none, 1 means
        // Location.CREATOR must consume it before phone is read.
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
        dest.writeString(phone)
    }

    class ParcelCreator : Parcelable.Creator<OrderAddress> {
        override fun createFromParcel(src: Parcel): OrderAddress {
            return OrderAddress(src.readString(),
                    if (src.readInt() == 0) null else Location.CREATOR.createFromParcel(src),
                    src.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAddress> = ParcelCreator()
    }

}
