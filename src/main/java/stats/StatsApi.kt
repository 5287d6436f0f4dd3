/*
 * Retrofit endpoints for one stats report; both take optional from/to timestamps, and Retrofit
 * leaves out a query parameter whose value is null.
 */
package stats

import analytics.report.AnalyticsReport
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface StatsApi {

    /**
     * Same request as getStats, but asks caches not to answer with a stored response.
     */
    @Headers("Cache-Control: no-cache")
    @GET("api/v3/{storeId}/stats/fenimor_this_will_be_deleted_soon")
    fun getStatsNoCache(@Query("from") startTimeStamp: Long?,
        @Query("to") endTimeStamp: Long?): Call<AnalyticsReport>

    @GET("api/v3/{storeId}/stats/fenimor_this_will_be_deleted_soon")
    fun getStats(@Query("from") startTimeStamp: Long?,
        @Query("to") endTimeStamp: Long?): Call<AnalyticsReport>
}
