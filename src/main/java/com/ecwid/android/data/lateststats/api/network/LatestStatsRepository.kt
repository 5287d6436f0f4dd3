/*
 * Fetches the latest update stamps per data section and turns the response into a LatestStats,
 * replacing each missing stamp with EpochDates.epoch.
 */
package com.ecwid.android.data.lateststats.api.network

import app.stats4.LatestStats
import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients

class LatestStatsRepository {

    fun fetchLatestStats(): LatestStats {
        val latestStatsResponse = RetrofitCallUtils.executeCall {
            // A new LatestStatsApi proxy is built from fullAccessClient on each fetch, inside the
            // lambda that executeCall runs.
            RetrofitClients.fullAccessClient.create(LatestStatsApi::class.java)
                    .getLatestStats()
        }

        // Each null response field falls back to EpochDates.epoch, so no LatestStats field is left
        // unset when the server omits it.
        return LatestStats(
                productsUpdated = latestStatsResponse.productsUpdated ?: EpochDates.epoch,
                ordersUpdated = latestStatsResponse.ordersUpdated ?: EpochDates.epoch,
                profileUpdated = latestStatsResponse.profileUpdated ?: EpochDates.epoch,
                categoriesUpdated = latestStatsResponse.categoriesUpdated ?: EpochDates.epoch,
                discountCouponsUpdated = latestStatsResponse.discountCouponsUpdated
                        ?: EpochDates.epoch,
                abandonedSalesUpdated = latestStatsResponse.abandonedSalesUpdated
                        ?: EpochDates.epoch,
                customersUpdated = latestStatsResponse.customersUpdated ?: EpochDates.epoch
        )
    }
}
