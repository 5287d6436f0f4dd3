/*
 * A single Retrofit GET whose JSON reply becomes ApplicationStatusResponse.
 */
package com.ecwid.android.data.applicationstatus.api.network

import retrofit.http.GET

interface ApplicationStatusRestApi {
    /**
     * Retrieves the application status.
     */
    @GET("/api/v3/{storeId}/application")
    fun load(): ApplicationStatusResponse
}
