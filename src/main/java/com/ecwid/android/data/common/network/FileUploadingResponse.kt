/*
 * Holds the numeric id assigned to an uploaded file as an immutable value.
 */
package com.ecwid.android.data.common.network

import io.realm.internal.Keep

@Keep
data class FileUploadingResponse(
    val id: Long
)
