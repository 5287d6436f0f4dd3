/*
 * Response body carrying a nullable update count, kept intact by code shrinking through @Keep.
 */
package com.ecwid.android.accountsettings.api.network

import androidx.annotation.Keep

@Keep
data class ProfileLoggedInResponse(
    val updateCount: Int?
)
