/*
 * Carries the four strings needed to acknowledge a subscription. It can be filled field by field
 * or built straight from a SubscriptionInfo.
 */
package com.ecwid.android.data.billing.acknowledgement.model

import app.billing3.SubscriptionInfo
import app.billing3.SubscriptionInfo.SubscriptionPeriod
import io.realm.internal.Keep

@Keep
data class AcknowledgeBody(
    val subscriptionId: String,
    val purchaseToken: String,
    val packageName: String,
    val subscriptionPeriod: String
) {
    /**
     * Copies the ID, token and package name unchanged and turns the period into text. For example,
     * YEAR becomes "YEAR".
     */
    constructor(subscriptionInfo: SubscriptionInfo) : this(
        subscriptionId = subscriptionInfo.subscriptionId,
        purchaseToken = subscriptionInfo.purchaseToken,
        packageName = subscriptionInfo.packageName,
        subscriptionPeriod = subscriptionInfo.subscriptionPeriod.toServerName
    )

    companion object {
        // This when has no else branch, so a new SubscriptionPeriod case won't compile until it is
        // mapped here.
        private val SubscriptionPeriod.toServerName: String
            get() {
                return when (this) {
                    SubscriptionPeriod.MONTH -> "MONTH"
                    SubscriptionPeriod.YEAR -> "YEAR"
                }
            }
    }
}
