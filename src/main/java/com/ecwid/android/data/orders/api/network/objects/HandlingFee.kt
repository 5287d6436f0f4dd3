/*
 * Names a handling fee and its amount, both nullable and null by default.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
data class HandlingFee(
    val name: String? = null,
    val value: Double? = null
)
