/*
 * Holds an error code and message, both nullable and defaulting to null, so either may be absent.
 */
package com.ecwid.android.data.common.network

import androidx.annotation.Keep

import app.errors.ErrorCode

@Keep
data class ErrorResponse(
    val errorCode: ErrorCode? = null,
    val errorMessage: String? = null
)
