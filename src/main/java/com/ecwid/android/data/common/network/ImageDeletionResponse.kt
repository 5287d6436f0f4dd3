/*
 * Holds the deleteCount returned for an image deletion as an immutable value.
 */
package com.ecwid.android.data.common.network

import androidx.annotation.Keep

@Keep
data class ImageDeletionResponse(
    val deleteCount: Long
)
