/*
 * Holds the numeric id assigned to an uploaded image as an immutable value.
 */
package com.ecwid.android.data.common.network

import androidx.annotation.Keep

@Keep
data class ImageUploadingResponse(
    val id: Long
)
