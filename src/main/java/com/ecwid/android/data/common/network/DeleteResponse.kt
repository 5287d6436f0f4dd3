/*
 * Carries the single updateCount value from a delete result as an immutable data class.
 */
package com.ecwid.android.data.common.network

import androidx.annotation.Keep

@Keep
data class DeleteResponse(
    val updateCount: Long
)
