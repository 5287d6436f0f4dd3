/*
 * Builds one LatLng from the given coordinates once the map is ready, and uses it for both the
 * camera and a marker, so the pin sits at the view's centre.
 */
package orderhelpers

import com.ecwid.android.ui.order.MapCoordinates
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** Centres the ready map on the destination and marks it. */
class MapReadyCallback(private val coordinates: MapCoordinates) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        val destination = LatLng(coordinates.latitude, coordinates.longitude)
        // The camera jumps without animation, at a fixed zoom level of 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destination, 15f))
        googleMap.addMarker(MarkerOptions().position(destination))
    }
}
