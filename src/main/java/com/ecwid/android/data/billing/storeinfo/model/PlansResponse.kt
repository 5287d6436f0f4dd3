/*
 * Lists the available plans with the current plan's ID. Neither field is nullable.
 */
package com.ecwid.android.data.billing.storeinfo.model

import androidx.annotation.Keep

@Keep
internal data class PlansResponse(
    val currentPlanId: String,
    val availablePlans: List<PlanResponse>
)
