/*
 * Holds one immutable Long id in a kept data class.
 */
package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep

@Keep
data class VariationCreateResponse(val id: Long)
