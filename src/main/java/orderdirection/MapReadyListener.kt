package orderdirection

import com.ecwid.android.feature.order.direction.ui.OrderDirectionFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Once the map is ready, hands the screen's destination to the view model, so the rendered state
 * places it on the map and shows the address sheet for local shipping.
 */
class MapReadyListener(private val fragment: OrderDirectionFragment) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        fragment.viewModel.updateState(
            ShippingDestUpdate(fragment.shippingPersonInfo, fragment.destCoordinates, fragment.isLocalShipping)
        )
    }
}
