/*
 * Declares the Retrofit calls for the store profile: load it, with or without extended info,
 * report a login, and update it. Only updateWithCredentials binds the {storeId} segment and an
 * Authorization header from its own arguments; the other methods declare no parameter for either.
 */
package com.ecwid.android.accountsettings.api.network

import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.Header
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query

interface ProfileRestService {
    @GET("/api/v3/{storeId}/profile")
    fun load(@Query("showExtendedInfo") showExtendedInfo: Boolean): LoadProfileResponse

    @POST("/api/v3/{storeId}/profile/loggedin")
    fun loggedIn(): ProfileLoggedInResponse

    @PUT("/api/v3/{storeId}/profile")
    fun update(@Body profile: ProfileRequestBody): ProfileUpdatedResponse

    /**
     * Same PUT as update, but the caller passes the store id and bearer token with each request.
     */
    @PUT("/api/v3/{storeId}/profile")
    fun updateWithCredentials(
        @Path("storeId") storeId: String,
        @Header("Authorization") bearerToken: String,
        @Body profile: ProfileRequestBody): ProfileUpdatedResponse
}
