/*
 * Immutable store settings: two billing flags and a plan list, all defaulting to false or empty.
 */
package app.billing3

import app.billing2.Plan

data class StoreInfo2(
    val googleSubscriptionsAvailable: Boolean = false,
    val internalBilling:Boolean=false,
    val plans: List<Plan> = emptyList()
)
