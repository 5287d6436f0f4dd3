package com.ecwid.android.ui.onboarding.data.api.network.objects

import androidx.annotation.Keep
import auth.Auth

/**
 * Объект ошибки об авторизации пользователя
 */
@Keep
data class AuthError(
    val errorCode: Auth.ErrorCode? = null,
    val errorMessage: String? = null
)
