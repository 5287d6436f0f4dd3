// Stand-in for Google Play services location (com.google.android.gms:play-services-location): the
// entry points, requests and settings check the app calls. The location service runs inside Google
// Play services, which are not here: clients connect to nothing and no location fix is delivered.
package com.google.android.gms.location

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.GmsClient

/**
 * Location entry points the app calls that reach no location service here: the settings check
 * fails at once and the fused client from getFusedLocationProviderClient delivers no fix, unlike
 * Google Play services.
 */
object LocationServices {

    /** Client bound to the location service of Google Play services. */
    class LocationServiceClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        callbacks: GoogleApiClient.ConnectionCallbacks,
        failed: GoogleApiClient.OnConnectionFailedListener
    ) : GmsClient<IInterface>(context, looper, 23, settings, callbacks, failed) {
        override fun createServiceInterface(binder: IBinder): IInterface = IInterface { binder }
        override fun getServiceDescriptor() = "com.google.android.gms.location.internal.IGoogleLocationManagerService"
        override fun getStartServiceAction() = "com.google.android.location.internal.GoogleLocationManagerService.START"
    }

    @JvmField
    val API: Api<Api.ApiOptions.NoOptions> = Api(
        "LocationServices.API",
        object : Api.AbstractClientBuilder<LocationServiceClient, Api.ApiOptions.NoOptions>() {
            override fun buildClient(
                context: Context,
                looper: Looper,
                settings: ClientSettings,
                options: Api.ApiOptions.NoOptions,
                callbacks: GoogleApiClient.ConnectionCallbacks,
                failed: GoogleApiClient.OnConnectionFailedListener
            ) = LocationServiceClient(context, looper, settings, callbacks, failed)
        },
        Api.ClientKey()
    )

    /**
     * checkLocationSettings hands back an already failed result with API_NOT_CONNECTED for any
     * client and request; the real API answers from the device's location settings.
     */
    @JvmField
    val SettingsApi = SettingsApi()

    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity) = FusedLocationProviderClient(activity)
}

/** Checks whether the device's location settings satisfy the requests. */
class SettingsApi {
    /** Answered by the connected location service; an unconnected [client] fails the check. */
    fun checkLocationSettings(client: GoogleApiClient, request: LocationSettingsRequest): PendingResult<LocationSettingsResult> =
        PendingResults.immediateFailedResult(LocationSettingsResult(Status(CommonStatusCodes.API_NOT_CONNECTED)), client)
}

class LocationRequest {
    var priority = PRIORITY_BALANCED_POWER_ACCURACY
    var interval = 3_600_000L
    var fastestInterval = 600_000L
    var numUpdates = Int.MAX_VALUE
    var maxWaitTime = 0L

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        @JvmStatic
        fun create() = LocationRequest()
    }
}

class LocationSettingsRequest(val locationRequests: List<LocationRequest>, val alwaysShow: Boolean) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()
        private var alwaysShow = false

        fun addAllLocationRequests(requests: Collection<LocationRequest>) = apply { this.requests.addAll(requests) }

        fun setAlwaysShow(show: Boolean) = apply { alwaysShow = show }

        fun build() = LocationSettingsRequest(requests.toList(), alwaysShow)
    }
}

class LocationSettingsResult(private val settingsStatus: Status) : Result {
    override fun getStatus(): Status = settingsStatus
}

object LocationSettingsStatusCodes {
    const val SUCCESS = CommonStatusCodes.SUCCESS
    const val RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED
}
