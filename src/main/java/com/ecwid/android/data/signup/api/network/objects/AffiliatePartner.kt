/*
 * Request value naming the signup source, which defaults to "android" when omitted.
 */
package com.ecwid.android.data.signup.api.network.objects

import androidx.annotation.Keep

@Keep
data class AffiliatePartner(
        val source: String? = "android"
)
