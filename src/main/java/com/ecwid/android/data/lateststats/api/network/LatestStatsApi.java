/*
 * Retrofit endpoint that returns a call for the store's latest-stats timestamps.
 */
package com.ecwid.android.data.lateststats.api.network;

import retrofit2.http.GET;

interface LatestStatsApi {

    @GET("api/v3/{storeId}/latest-stats")
    retrofit2.Call<LatestStatsResponse> getLatestStats();
}
