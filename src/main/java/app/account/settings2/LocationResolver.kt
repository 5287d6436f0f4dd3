/*
 * Reverse-geocodes a device Location into a LocationValue and reports the outcome to a callback as
 * LocationDecoded or EmptyLocationState. activity must be set before resolveAddress, or the result
 * is empty. On API 33 and later the lookup goes through GeocodeCallback. Older versions call the
 * blocking lookup and hand the list to deliverAddress directly. LocationListenerHolder adapts
 * fused-location results to a plain function of Location.
 */
package app.account.settings2

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("MissingPermission")
internal class LocationResolver {

    var activity: Activity? = null

    var locationClient: com.google.android.gms.location.FusedLocationProviderClient? = null

    var locationCallback: LocationListenerHolder? = null

    fun resolveAddress(location: Location, function: (LocationState) -> Unit) {
        val activity = this.activity
        if (activity == null) {
            IllegalStateException("Activity is null")
            function(EmptyLocationState())
            return
        }

        // Russian and English are kept as they are, any other language falls back to English.
        val locale = Locale.getDefault().takeIf {
            it.language == Locale("ru").language || it.language == Locale.ENGLISH.language
        } ?: Locale.ENGLISH

        try {
            val geocoder = Geocoder(activity, locale)
            // From API 33 (TIRAMISU), the listener overload answers asynchronously. Earlier
            // versions block the calling thread until the lookup ends.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1,
                    GeocodeCallback(this, function)
                )
            } else {
                @Suppress("DEPRECATION")
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                // A null result becomes an empty list, which deliverAddress reports as
                // EmptyLocationState.
                deliverAddress(addresses.orEmpty(), function)
            }
        } catch (exception: IOException) {
            function(EmptyLocationState())
        }
    }

    fun deliverAddress(
        addresses: List<Address?>,
        listener: (LocationState) -> Unit
    ) {
        // Null entries are skipped, and only the first real address is used.
        val address = addresses.filterNotNull().firstOrNull()
        val result = if (address != null) {
            // For example, thoroughfare "Main St" and subThoroughfare "5" give "Main St 5". When
            // both are null the result is a single space, so this value is never empty.
            val streetApartment = "${address.thoroughfare ?: ""} ${address.subThoroughfare ?: ""}"
            val city = address.locality ?: ""
            val postalCode = address.postalCode ?: ""
            val province = address.adminArea ?: ""
            val countryCode = address.countryCode ?: ""
            val countryName = address.countryName ?: ""
            LocationDecoded(
                LocationValue(
                    streetApartment,
                    city,
                    postalCode,
                    province,
                    countryCode,
                    countryName
                )
            )
        } else {
            IllegalStateException("No addresses decoded")
            EmptyLocationState()
        }
        listener(result)
    }
    /**
     * Only the newest location, the last in the result, is forwarded. An empty result forwards
     * nothing.
     */
    class LocationListenerHolder(
        private val onLocation: (Location) -> Unit
    ) : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val location = result.locations.lastOrNull()
            if (location != null) {
                onLocation(location)
            }
        }
    }

    companion object {

        /**
         * Equals 3,600,000 milliseconds.
         */
        val HOUR_IN_MILLIS = TimeUnit.HOURS.toMillis(1)
    }
}
