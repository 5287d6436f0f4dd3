/*
 * Sends a store-creation request as a POST to /api/v3/stores through a Retrofit interface obtained
 * from RestServiceFactory. createStore adds the app client id and the secret key as headers, sets
 * returnApiToken to true and returns the decoded StoreCredentialsResponse directly.
 */
package com.ecwid.android.ui.onboarding.data.api.network

import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCreationBody
import com.ecwid.android.ui.onboarding.data.api.network.objects.StoreCredentialsResponse
import com.ecwid.android.utils.RestServiceFactory
import config.AppInfo
import retrofit.http.Body
import retrofit.http.Header
import retrofit.http.POST
import retrofit.http.Query
import security.SecretKeyProvider

/**
 * Операция создания магазина.
 */
internal class CreateStoreNetworkApi {

    private fun getRestApi(): CreateStoreRestApi {
        return RestServiceFactory.create(CreateStoreRestApi::class.java)
    }

    /**
     * Read once when the object is built and reused on every call, while the secret key is fetched
     * anew for each request.
     */
    private val appClientId = AppInfo.clientId()

    fun createStore(storeCreationBody: StoreCreationBody): StoreCredentialsResponse {
        return getRestApi().createStore(
            appClientId,
            SecretKeyProvider.secretKey(),
            true,
            storeCreationBody
        )
    }

    internal interface CreateStoreRestApi {

        @POST("/api/v3/stores")
        fun createStore(
            @Header("X-Ecwid-App-Client-Id") appClientId: String,
            @Header("X-Ecwid-App-Secret-Key") appSecretKey: String,
            @Query("returnApiToken") returnApiToken: Boolean,
            @Body body: StoreCreationBody
        ): StoreCredentialsResponse
    }
}
