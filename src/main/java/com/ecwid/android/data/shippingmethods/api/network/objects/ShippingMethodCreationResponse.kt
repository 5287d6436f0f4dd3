package com.ecwid.android.data.shippingmethods.api.network.objects

import androidx.annotation.Keep

/** What the back end answers to a new shipping option: its id. Written from its callers. */
@Keep
data class ShippingMethodCreationResponse(
    val id: String? = null
)
