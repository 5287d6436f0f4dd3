/*
 * Top of the store info tree: two optional flags and an optional PlansResponse.
 */
package com.ecwid.android.data.billing.storeinfo.model

import io.realm.internal.Keep

@Keep
internal data class StoreInfoResponse(
    val googleSubscriptionsAvailable: Boolean?,
    val internalBilling: Boolean?,
    val plans: PlansResponse?
)
