/*
 * Request body for creating a USPS carrier shipping method, where type and carrier default to
 * fixed values, so callers supply only title and enabled.
 */
package com.ecwid.android.data.shippingmethods.api.network.objects

import androidx.annotation.Keep

@Keep
data class UspsCreationRequestData(
        val title: String,
        val type: String = "carrier",
        val carrier: String = "USPS",
        val enabled: Boolean
) {
    companion object
}
