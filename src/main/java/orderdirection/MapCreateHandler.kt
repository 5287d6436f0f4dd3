/*
 * Forwards the saved instance state into a MapView's onCreate.
 */
package orderdirection

import android.os.Bundle

import com.google.android.gms.maps.MapView

class MapCreateHandler(
    private val savedInstanceState: Bundle?,
) : (MapView) -> Unit {
    override fun invoke(map: MapView) {
        // MapView expects the host's lifecycle calls to be passed on, and a null bundle means a
        // fresh start.
        map.onCreate(savedInstanceState)
    }
}
