/*
 * Retrofit endpoint that fetches a store's application data, sending the store id and an
 * Authorization header.
 */
package com.ecwid.android.data.storeavailability

import retrofit.http.GET
import retrofit.http.Header
import retrofit.http.Path

interface StoreAvailabilityRestApi {

    @GET("/api/v3/{storeId}/application")
    fun load(@Path("storeId") storeId: String,
        @Header("Authorization") token: String) : Any
}
