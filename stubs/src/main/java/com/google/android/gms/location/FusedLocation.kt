// Stand-in for Google Play services location (com.google.android.gms:play-services-location): the
// fused location provider runs inside Google Play services, which are not here. Only the types the
// app's own callbacks are written against: a batch of locations handed to a callback.
package com.google.android.gms.location

import android.location.Location

/** The fused location client of [activity]; without Google Play services it is never connected and delivers no fix. */
class FusedLocationProviderClient(val activity: android.app.Activity) {
    private fun notConnected(): com.google.android.gms.tasks.Task<Void> = com.google.android.gms.tasks.Tasks.forException(
        com.google.android.gms.common.api.ApiException(
            com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.API_NOT_CONNECTED)
        )
    )

    /** Delivers locations matching [request] to [callback] on [looper]. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: android.os.Looper?) = notConnected()

    /** Stops the updates delivered to [callback]. */
    fun removeLocationUpdates(callback: LocationCallback) = notConnected()
}

/** A batch of locations, oldest first. */
class LocationResult(val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}
