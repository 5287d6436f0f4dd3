/*
 * Turns a location settings check into one fix request. On success it swaps the LocationResolver's
 * shared locationCallback and requests updates through its locationClient, so the fix goes through
 * resolveAddress to onLocation.
 */
package app.account.settings2

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

/**
 * Handler for location settings result.
 * On success subscribes to a single location update and continues with [onLocation] as a handler of the location;
 * if a resolution is required, starts it from [activity].
 */
internal class LocationSettingsCallback<R : Result>(
    private val fetcher: LocationResolver,
    private val onLocation: (LocationState) -> Unit,
    private val activity: Activity
) : ResultCallback<R> {

    @SuppressLint("MissingPermission")
    override fun onResult(result: R) {
        // The unchecked cast needs R to be a LocationSettingsResult at runtime, and status codes
        // other than the two handled are ignored.
        when ((result as LocationSettingsResult).status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> {
                fetcher.apply {
                    // Removing the old listener first leaves only one holder registered, and
                    // locationClient must be non-null here.
                    locationCallback?.let { oldValue ->
                        locationClient!!.removeLocationUpdates(oldValue)
                    }
                    locationCallback  = LocationResolver.LocationListenerHolder(
                        LocationDelivery(
                            fetcher = this@apply,
                            onLocation = onLocation
                        )
                    )
                    // Asks for one high accuracy update with a 1000 ms interval, with batched
                    // delivery waiting at most 2000 ms.
                    val locationRequest = LocationRequest.create()
                        .apply {
                            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                            interval = 1000L
                            fastestInterval = 1000L
                            numUpdates = 1
                            maxWaitTime = 2000L
                        }
                    // Callbacks run on the calling thread's looper.
                    locationClient!!.requestLocationUpdates(locationRequest, locationCallback!!, Looper.myLooper())
                }
            }
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                result.status.resolution?.run {
                    // The result comes back to the activity's onActivityResult with request code
                    // 150, and a null resolution starts nothing.
                    activity.startIntentSenderForResult(
                        intentSender, 150,
                        null, 0, 0, 0
                    )
                }
            }
        }
    }
}
