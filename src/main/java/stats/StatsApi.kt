package stats

import analytics.report.AnalyticsReport
import gc0.b_2
import ic0.f_2
import ic0.k_2
import ic0.t_2

interface StatsApi {

    /**
     * Same path and from/to parameters as getStats; only the Cache-Control: no-cache value
     * differs.
     */
    @k_2("Cache-Control: no-cache")
    @f_2("api/v3/{storeId}/stats/fenimor_this_will_be_deleted_soon")
    fun getStatsNoCache(@t_2("from") startTimeStamp: Long?,
        @t_2("to") endTimeStamp: Long?): b_2<AnalyticsReport>

    @f_2("api/v3/{storeId}/stats/fenimor_this_will_be_deleted_soon")
    fun getStats(@t_2("from") startTimeStamp: Long?,
        @t_2("to") endTimeStamp: Long?): b_2<AnalyticsReport>
}
