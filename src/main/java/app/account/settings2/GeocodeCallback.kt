package app.account.settings2

import android.location.Address
import android.location.Geocoder

/**
 * Hands the addresses the geocoder found to the resolver, which reports the first one to
 * [listener]. Written from its caller (LocationResolver, API 33 and later).
 */
internal class GeocodeCallback(
    private val resolver: LocationResolver,
    private val listener: (LocationState) -> Unit
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        resolver.deliverAddress(addresses, listener)
    }
}
