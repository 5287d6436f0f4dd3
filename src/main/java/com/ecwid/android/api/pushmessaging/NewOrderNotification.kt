/*
 * Push payload for a new order. The JSON keys loc-key and loc-args map to the alert's type and
 * args.
 */
package com.ecwid.android.api.pushmessaging

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class NewOrderNotification : Notification() {

    @Keep
    class Alert {

        @SerializedName("loc-key")
        var type: String? = null

        @SerializedName("loc-args")
        var args: List<String>? = null
    }

    var storeId: String? = null

    var alert: Alert? = null

    var pushVersion: Int? = null
}
