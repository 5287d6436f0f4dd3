/*
 * Mutable response holder: a status string plus an optional subscription with start date,
 * expiration date and status, all null by default.
 */
package com.ecwid.android.data.applicationstatus.api.network

import androidx.annotation.Keep
import java.util.Date

@Keep
class ApplicationStatusResponse {
    var subscription: Subscription? = null
    var subscriptionStatus: String? = null

    @Keep
    class Subscription {
        var expirationDate: Date? = null
        var startDate: Date? = null
        var status: String? = null
    }
}
