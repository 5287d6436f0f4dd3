// Stand-in for Google Play services location (com.google.android.gms:play-services-location): the
// fused location provider runs inside Google Play services, which are not here. Only the types the
// app's own callbacks are written against: a batch of locations handed to a callback.
package com.google.android.gms.location

import android.location.Location

/** The fused location client; without Google Play services there is none to obtain. */
interface FusedLocationProviderClient {
    /** Stops the updates delivered to [callback]. */
    fun removeLocationUpdates(callback: LocationCallback): com.google.android.gms.tasks.Task<Void>
}

/** A batch of locations, oldest first. */
class LocationResult(val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}
