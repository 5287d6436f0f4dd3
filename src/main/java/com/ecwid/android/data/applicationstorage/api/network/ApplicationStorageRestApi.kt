/*
 * Reads and writes one storage entry by key on a single URL: GET parses the reply into
 * ApplicationStorageDataResponse, and POST sends any body and returns untyped Any.
 */
package com.ecwid.android.data.applicationstorage.api.network

import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.Path

interface ApplicationStorageRestApi {
    @GET("/api/v3/{storeId}/storage/{key}")
    fun load(@Path("key") key: String): ApplicationStorageDataResponse
    @POST("/api/v3/{storeId}/storage/{key}")
    fun update(@Path("key") key: String, @Body value: Any): Any
}
