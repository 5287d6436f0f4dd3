/*
 * Holds one mutable Long deleteCount, kept by @Keep from shrinking.
 */
package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep

@Keep
data class ProductFileDeleteResponse(
    var deleteCount: Long
)
