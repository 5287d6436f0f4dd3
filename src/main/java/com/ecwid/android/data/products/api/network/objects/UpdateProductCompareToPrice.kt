/*
 * Wraps one optional compareToPrice, which is null unless set.
 */
package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep

@Keep
data class UpdateProductCompareToPrice(
    val compareToPrice: Double? = null
)
