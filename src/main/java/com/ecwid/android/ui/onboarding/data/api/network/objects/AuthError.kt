package com.ecwid.android.ui.onboarding.data.api.network.objects

import androidx.annotation.Keep
import app.errors.ErrorCode

/**
 * Объект ошибки об авторизации пользователя
 */
@Keep
data class AuthError(
    val errorCode: ErrorCode? = null,
    val errorMessage: String? = null
)
