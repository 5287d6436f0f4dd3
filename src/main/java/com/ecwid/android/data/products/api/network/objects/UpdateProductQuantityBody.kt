/*
 * Holds one immutable Int quantityDelta in a kept data class.
 */
package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep

@Keep
data class UpdateProductQuantityBody(
    val quantityDelta: Int
)
