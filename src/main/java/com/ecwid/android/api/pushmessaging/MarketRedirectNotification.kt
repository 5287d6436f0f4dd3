/*
 * Push payload for a store-listing redirect, holding a Google Play id and an alert title and body.
 * The setters are private, so outside code can read these fields but cannot assign them.
 */
package com.ecwid.android.api.pushmessaging

import androidx.annotation.Keep

@Keep
class MarketRedirectNotification {

    @Keep
    class StoresData {

        var googlePlayId: String? = null
            private set
    }

    @Keep
    class Alert {

        var title: String? = null
            private set
        var body: String? = null
            private set
    }

    var storesData: StoresData? = null
        private set
    var alert: Alert? = null
        private set

}
