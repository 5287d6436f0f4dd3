/*
 * Posts login credentials to /api/v3/login through a Retrofit interface obtained from
 * RestServiceFactory, adds the app client id and secret key headers, and returns the decoded
 * StoreCredentialsResponse.
 */
package com.ecwid.android.ui.onboarding.data.api.network

import com.ecwid.android.ui.onboarding.data.api.network.objects.LoginBody
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCredentialsResponse
import com.ecwid.android.utils.RestServiceFactory
import config.AppInfo
import retrofit.http.Body
import retrofit.http.Header
import retrofit.http.POST
import security.SecretKeyProvider

/**
 * Операция логина.
 */
internal class LoginNetworkApi {

    private fun getRestApi(): LoginRestApi {
        return RestServiceFactory.create(LoginRestApi::class.java)
    }

    /**
     * Read once per instance, while the secret key is fetched again on each login call.
     */
    private val appClientId = AppInfo.clientId()

    fun login(loginBody: LoginBody): StoreCredentialsResponse {
        return getRestApi().login(appClientId, SecretKeyProvider.secretKey(), loginBody)
    }

    internal interface LoginRestApi {

        /**
         * Unlike store creation, this request sends no returnApiToken query.
         */
        @POST("/api/v3/login")
        fun login(
            @Header("X-Ecwid-App-Client-Id") appClientId: String,
            @Header("X-Ecwid-App-Secret-Key") appSecretKey: String,
            @Body store: LoginBody
        ): StoreCredentialsResponse
    }
}
