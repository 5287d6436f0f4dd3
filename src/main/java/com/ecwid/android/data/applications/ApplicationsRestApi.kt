/*
 * Declares one GET on the store applications endpoint, parsed into Applications.Response.
 */
package com.ecwid.android.data.applications

import retrofit.http.GET

interface ApplicationsRestApi {

    @GET("/api/v3/{storeId}/applications")
    fun load(): Applications.Response
}
