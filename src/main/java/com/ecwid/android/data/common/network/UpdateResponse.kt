/*
 * Holds an update count; unlike DeleteResponse it is a var, so it can be reassigned.
 */
package com.ecwid.android.data.common.network

import androidx.annotation.Keep

@Keep
data class UpdateResponse(
    var updateCount: Long
)
