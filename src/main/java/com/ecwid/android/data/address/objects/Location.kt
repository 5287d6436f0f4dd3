/*
 * Location holds an address as six nullable strings and turns country and state codes into display
 * names using the country and state tables of the shared SharedStateHolder instance. formatAddress
 * builds a multi-line text from those names, and getActualRegion shows the region according to
 * which of three region types getRegionType picks. The fields are written to a Parcel in
 * constructor order, and LocationCreator reads them back in that same order.
 */
package com.ecwid.android.data.address.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v3_2
import com.google.android.play.core.appupdate.d_2
import org.apache.commons.lang3.text.WordUtils
import app.account.settings2.SharedStateHolder

data class Location(
    val street: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val stateOrProvinceCode: String? = null,
    val stateOrProvinceName: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = LocationCreator()
    }

    /**
     * Parts go in the order street, city, state, postal code, country, and null or blank ones are
     * dropped: city "Paris", no state code, postal code "75001" and a country known as "France"
     * give "Paris\n75001\nFrance".
     */
    fun formatAddress() =
        listOf(street, city, getStateName(), postalCode, getCountryName()).filter { !it.isNullOrBlank() }.joinToString("\n")

    fun getCountryName(): String? {
        val countries = SharedStateHolder.getInstance().countries
        // If no country name matches, the raw code is returned, so the result is null only when
        // countryCode is null.
        return countries[countryCode]?.name ?: countryCode
    }

    // Falls back to the raw region code when no known state matches it
    fun getStateName(): String {
        val states = SharedStateHolder.getInstance().states
        val stateName = states[countryCode]?.get(stateOrProvinceCode)?.name ?: stateOrProvinceCode
        // The name goes through d_2.i before WordUtils.capitalizeFully, and a null state gives ""
        // instead of null, which formatAddress then filters out.
        return WordUtils.capitalizeFully(stateName?.let { d_2.i(it) }) ?: ""
    }

    fun getRegionType(): RegionType {
        val states = SharedStateHolder.getInstance().states
        val states1 = states[countryCode]
        // The order of checks matters: a non-empty state table for the country wins first, then a
        // country not in v3_2.i allows a typed region, and only otherwise does the country have no
        // regions.
        return if (states1.isNullOrEmpty().not()) {
            RegionType.PREDEFINED_REGIONS
        } else if (countryCode !in v3_2.i) {
            RegionType.ARBITRARY_REGIONS
        } else {
            RegionType.WITHOUT_REGIONS
        }
    }

    /**
     * The region as shown: the state's name for countries with predefined regions, the typed
     * region otherwise, none for countries without regions.
     */
    fun getActualRegion(): String? = when (getRegionType()) {
        // This gives "" rather than null when stateOrProvinceCode is null.
        RegionType.PREDEFINED_REGIONS -> getStateName()
        RegionType.ARBITRARY_REGIONS -> stateOrProvinceName
        RegionType.WITHOUT_REGIONS -> null
    }

    override fun describeContents() = 0

    /**
     * Write order must match the six reads in createFromParcel; reordering either side silently
     * swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(street)
        dest.writeString(city)
        dest.writeString(postalCode)
        dest.writeString(countryCode)
        dest.writeString(stateOrProvinceCode)
        dest.writeString(stateOrProvinceName)
    }

    class LocationCreator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    enum class RegionType {
        PREDEFINED_REGIONS,
        ARBITRARY_REGIONS,
        WITHOUT_REGIONS;

        companion object
    }

}
