/*
 * Response body carrying the update count and a success flag, preserved from shrinking by @Keep.
 */
package com.ecwid.android.accountsettings.api.network

import androidx.annotation.Keep

@Keep
class ProfileUpdatedResponse(
    val updateCount: Long,
    val success: Boolean
)
