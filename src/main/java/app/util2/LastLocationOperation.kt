/*
 * Fetches the last known location into a TaskCompletion. When the client reports the last-location
 * feature, a LastLocationRequest and a LastLocationCallback wrapping the completion go to
 * LocationService; otherwise the location is read directly and the completion gets it or an
 * exception built by ApiErrors from a status.
 */
package app.util2

import android.location.Location
import android.os.RemoteException
import app.account2.RepositoryFeature
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.a_2
import com.google.android.gms.location.LastLocationRequest
import errors.ApiErrors
import location.LocationClient
import location.LocationService
import locationapi.LastLocationCallback
import locationapi.LocationApiHandle
import locationapi.LocationFeatures
import remote.RemoteOperation
import tasks.TaskCompletion

class LastLocationOperation : RemoteOperation {
    /**
     * Either the passed LocationApiHandle or RepositoryFeature.shared.current(); execute never
     * reads it.
     */
    val apiClient: Any?

    constructor(apiClient: LocationApiHandle) {
        this.apiClient = apiClient
    }

    constructor() {
        apiClient = RepositoryFeature.shared.current()
    }

    @Throws(RemoteException::class)
    override fun execute(client: a_2.e_2, result: Any?) {
        // Both casts throw ClassCastException if execute gets another client or result type.
        val locationClient = client as LocationClient
        val key = result as TaskCompletion
        val locationRequest = LastLocationRequest(0, Long.MAX_VALUE, false)
        val callback = LastLocationCallback(key)
        if (locationClient.isFeatureAvailable(LocationFeatures.lastLocation)) {
            (locationClient.getService() as LocationService).requestLastLocation(locationRequest, callback)
        } else {
            Status.g
                .let { status ->
                    val location: Location? = (locationClient.getService() as LocationService).getLastLocation()
                    if (status.E0()) {
                        key.setResult(location)
                    } else {
                        key.setException(ApiErrors.fromStatus(status))
                    }
                }
        }
    }
}
