/*
 * Holds a plan's monthly and annual prices and currency code, all nullable.
 */
package com.ecwid.android.data.billing.storeinfo.model

import androidx.annotation.Keep

@Keep
internal data class PlanPriceResponse(
    val monthlyPrice: Double?,
    val annualPrice: Double?,
    val currencyCode: String?
)
