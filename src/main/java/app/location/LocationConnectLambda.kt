/*
 * Checks whether the device's location settings meet a high-accuracy request, using a short-lived
 * GoogleApiClient built on the holder's activity. The settings result goes to
 * LocationSettingsCallback together with a GeoLocationResultReference, which posts location states
 * back to the presenter through its handler.
 */
package app.location

import app.account.settings2.LocationSettingsCallback
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import java.util.ArrayList

class LocationConnectLambda(
    val presenter: AccountSettingsPresenter
) : Function0<Unit> {

    override fun invoke() {
        val resolver = presenter.clientHolder
        val callback = GeoLocationResultReference(presenter)
        // When the holder has no activity, nothing runs and no callback ever fires.
        resolver.activity?.let { activity ->
            val client = GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API)
                .build()
            client.connect()
            val locationRequest = LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // The intervals are in milliseconds: updates every 10 s, and never faster than
                // every 5 s.
                interval = 10000
                fastestInterval = 5000
            }
            val requests = ArrayList<LocationRequest>().apply {
                add(locationRequest)
            }
            val request = LocationSettingsRequest.Builder()
                .addAllLocationRequests(requests)
                .setAlwaysShow(true).build()
            LocationServices.SettingsApi.checkLocationSettings(client, request)
                .setResultCallback { result ->
                    LocationSettingsCallback<LocationSettingsResult>(resolver, callback, activity).onResult(result)
                    // The client is disconnected only after the callback has handled the result,
                    // since the settings check runs on this client.
                    client.disconnect()
                }
        }
    }
}
