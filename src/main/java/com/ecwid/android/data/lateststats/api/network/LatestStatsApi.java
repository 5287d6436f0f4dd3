package com.ecwid.android.data.lateststats.api.network;

import ic0.f_2;

interface LatestStatsApi {

    /**
     * No method parameter binds the storeId placeholder; the call takes no arguments.
     */
    @f_2("api/v3/{storeId}/latest-stats")
    gc0.b_2<LatestStatsResponse> getLatestStats();
}
