/*
 * Request body for a USPS shipping method update that carries only the enabled flag.
 */
package com.ecwid.android.data.shippingmethods.api.network.objects

import androidx.annotation.Keep

@Keep
data class UspsUpdateRequestData(
        val enabled: Boolean
) {
    companion object
}
