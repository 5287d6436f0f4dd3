/*
 * Turns a tap on a directions app into a map intent. It reads the current view state, logs
 * analytics, marks the map as opened and then emits an OpenMapIntent on the view model's commands
 * flow. Nothing happens when the state has no shipping person info.
 */
package orderdirection

import android.content.Intent
import android.net.Uri

import com.ecwid.android.feature.order.direction.ui.OrderDirectionAppsListFragment

import app.analytics.OrderFormatter
import kotlinx.coroutines.launch
import app.directions.DirectionsApp
import androidx.lifecycle.viewModelScope

class OnSelectedAppClick(private val fragment: OrderDirectionAppsListFragment) :
    (DirectionsApp) -> Unit {
    override operator fun invoke(app: DirectionsApp) {
        val viewModel = fragment.viewModel
        viewModel.logger.i("onSelectedAppClick")
        val viewState = viewModel.state.value
        // Returning here also skips the analytics and the mapOpened flag.
        viewState.shippingPersonInfo ?: return

        viewModel.analytics.logMapAppTapped(app.analyticName)

        val destLat = viewState.destCoordinates?.latitude
        val destLon = viewState.destCoordinates?.longitude

        // Set before the command is emitted.
        viewModel.mapOpened = true

        val pendingCommand = OpenMapIntent(
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    when (app) {

                        DirectionsApp.WAZE -> {
                            // Coordinates take priority, and the encoded address is the fallback
                            // when either coordinate is missing.
                            if (destLat != null && destLon != null) "waze://?ll=$destLat,$destLon&navigate=yes"
                            else "waze://?q=" + Uri.encode(OrderFormatter.formatAddress(viewState.shippingPersonInfo)) + "&navigate=yes"

                        }

                        DirectionsApp.GOOGLE_MAPS -> {
                            "google.navigation:q=" + Uri.encode(OrderFormatter.formatAddress(viewState.shippingPersonInfo))

                        }

                        // This branch uses only the coordinates and never the address.
                        DirectionsApp.MOOVIT -> {
                            "moovit://directions?dest_lat=$destLat&dest_lon=$destLon"
                        }

                        else -> {
                            "https://www.google.com/maps/dir/?api=1&destination=" +
                                    Uri.encode(OrderFormatter.formatAddress(viewState.shippingPersonInfo)) + "&travelmode=driving"
                        }
                    }
                )
            ).apply {
                // Pinning the package makes the intent open only in the chosen app. The browser is
                // left unpinned so any app that handles the web URL can take it.
                if (app != DirectionsApp.BROWSER) {
                    setPackage(app.packageName)
                }
            }
        )

        // emit suspends, so it runs inside the view model's coroutine scope, not on the caller's
        // thread.
        viewModel.viewModelScope.launch {
            viewModel.commands.emit(pendingCommand)
        }
    }
}
