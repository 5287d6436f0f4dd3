/*
 * Retrofit interface with one GET for the store's latest stats.
 */
package com.ecwid.android.data.lateststats.api.network;

import retrofit.http.GET;

interface LatestStatsRestApi {

	@GET("/api/v3/{storeId}/latest-stats")
	LatestStatsResponse loadLatestStats();
}
