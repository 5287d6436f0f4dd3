/*
 * Describes one plan by its ID, name, optional price and feature names, all nullable.
 */
package com.ecwid.android.data.billing.storeinfo.model

import androidx.annotation.Keep

@Keep
internal data class PlanResponse(
    val planId: String?,
    val planName: String?,
    val planPrice: PlanPriceResponse?,
    val availableFeatures: List<String>?,
)
