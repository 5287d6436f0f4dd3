/*
 * Holds one person's contact details (name, company, email, location, phone and optional country
 * and state codes) as an immutable value that can travel through an Android Parcel. writeToParcel
 * and PersonInfoCreator must agree on field order. withPhone rebuilds the value with only the
 * phone changed.
 */
package com.ecwid.android.data.orders.objects

import android.os.Parcel
import android.os.Parcelable
import com.ecwid.android.data.address.objects.Location

data class PersonInfo(
    val name: String = "",
    val companyName: String = "",
    val email: String = "",
    val location: Location = Location("", "", "", "", "", ""),
    val phone: String = "",
    val countryCode: String? = null,
    val stateOrProvinceCode: String? = null
) : Parcelable {
    enum class CompletenessLevel {
        FULL, INCOMPLETE
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order. The location is written through its own writeToParcel with no type marker, so when
     * reading, Location.CREATOR must be called at exactly this point.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(companyName)
        parcel.writeString(email)
        location.writeToParcel(parcel, flags)
        parcel.writeString(phone)
        parcel.writeString(countryCode)
        parcel.writeString(stateOrProvinceCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** This person with another phone. */
    fun withPhone(phone: String): PersonInfo = withPhone(this, phone)

    companion object Initializer {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonInfo> = PersonInfoCreator()

        // Copies every other field unchanged, which gives the same result as copy(phone = phone)
        // on this data class.
        @JvmStatic
        fun withPhone(personInfo: PersonInfo, phone: String): PersonInfo {
            return PersonInfo(
                personInfo.name,
                personInfo.companyName,
                personInfo.email,
                personInfo.location,
                phone,
                personInfo.countryCode,
                personInfo.stateOrProvinceCode
            )
        }
    }

    class PersonInfoCreator : Parcelable.Creator<PersonInfo> {
        /**
         * If a null string is read back, the four non-null strings become empty strings, while the
         * two codes keep null.
         */
        override fun createFromParcel(parcel: Parcel): PersonInfo {
            return PersonInfo(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                Location.CREATOR.createFromParcel(parcel),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PersonInfo?> {
            return arrayOfNulls(size)
        }
    }
}
