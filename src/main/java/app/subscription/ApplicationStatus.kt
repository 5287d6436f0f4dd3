/*
 * Holds subscription dates and status, defaulting to the epoch and UNDEFINED.
 */
package app.subscription

import java.util.Date

data class ApplicationStatus(
    val startDate: Date = Date(0),
    val expirationDate: Date = Date(0),
    val status: SubscriptionStatus = SubscriptionStatus.UNDEFINED
)
