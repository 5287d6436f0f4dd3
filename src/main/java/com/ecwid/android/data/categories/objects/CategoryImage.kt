/*
 * Holds an image url with its width and height, and parcels them as a nullable string followed by
 * two ints, which the Parcel constructor reads back in that order.
 */
package com.ecwid.android.data.categories.objects

import android.os.Parcel
import android.os.Parcelable

class CategoryImage(
    val url: String?,
    val width: Int,
    val height: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * The order url, width, height must match the Parcel constructor; a null url is written and
     * read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryImage> {
        override fun createFromParcel(parcel: Parcel): CategoryImage {
            return CategoryImage(parcel)
        }

        override fun newArray(size: Int): Array<CategoryImage?> {
            return arrayOfNulls(size)
        }
    }
}
