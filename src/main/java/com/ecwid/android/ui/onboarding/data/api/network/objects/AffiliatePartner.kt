/*
 * Holds the affiliate source for store creation; it defaults to "android".
 */
package com.ecwid.android.ui.onboarding.data.api.network.objects

import androidx.annotation.Keep

@Keep
data class AffiliatePartner(
    val source: String = "android",
)
