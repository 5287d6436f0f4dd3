/*
 * Turns a free-text address into map coordinates with the platform Geocoder, using only the best
 * match. It returns null in several cases: the AppStateSourceProvider's isEnabled() is false, the
 * query is blank, the geocoder throws or finds nothing, or the match lacks either coordinate.
 */
package app.account.settings2

import android.location.Geocoder
import app.account2.AppStateSourceProvider
import app.account2.RepositoryFeature
import com.ecwid.android.ui.order.MapCoordinates

internal object LocationGeocoder {
    fun geocode(query: String): MapCoordinates? {
        val logger = AppStateSourceProvider()
        if (!logger.isEnabled()) {
            return null
        }
        // runCatching turns any exception thrown by the geocoder into an empty list, so failures
        // end as null instead of propagating.
        val results = runCatching {
            if (query.isNotBlank()) {
                val geocoder = Geocoder(RepositoryFeature.application)
                @Suppress("DEPRECATION")
                geocoder.getFromLocationName(query, 1)
            } else {
                null
            }
        }.getOrNull().orEmpty()

        // Only the best match is considered; it must carry both coordinates.
        val first = results.firstOrNull()?.takeIf { it.hasLatitude() && it.hasLongitude() }
        return first?.let { address ->
            MapCoordinates(address.latitude, address.longitude)
        }
    }
}
