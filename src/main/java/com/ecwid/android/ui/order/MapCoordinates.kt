/*
 * Holds a latitude and longitude pair as a Parcelable value, with equality, hashing and parceling
 * all covering both coordinates in the same order.
 */
package com.ecwid.android.ui.order

import android.os.Parcel
import android.os.Parcelable

class MapCoordinates(
    val latitude: Double,
    val longitude: Double,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapCoordinates) {
            return false
        }
        // Coordinates must match exactly with no tolerance, so 55.75 and 55.7500001 make unequal
        // points.
        if ((latitude compareTo other.latitude) != 0) return false
        if ((longitude compareTo other.longitude) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapCoordinates(latitude=$latitude, longitude=$longitude)"
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Latitude is written before longitude, and createFromParcel reads them back in that
        // order.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<MapCoordinates> {
        override fun createFromParcel(parcel: Parcel): MapCoordinates {
            return MapCoordinates(
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<MapCoordinates?> {
            return arrayOfNulls(size)
        }
    }
}
