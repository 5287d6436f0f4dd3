/*
 * Fetches an analytics report from a Retrofit stats API as a suspend call. The Retrofit service is
 * built lazily from the holder's client on first use. The noCache flag picks which endpoint call
 * is built. The queued call's callback then resumes the coroutine.
 */
package app.listings

import analytics.report.AnalyticsReport
import httpclient.AppComponentHolder
import app.network.ResultCallback
import app.result2.Result2
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Retrofit
import stats.StatsApi
import stats.StatsDeserializer
import stats.StatsRepository

class ListingsRepositoryImpl : StatsRepository {

    private val serviceProvider = AppComponentHolder<Retrofit>(StatsDeserializer())

    private val apiService: StatsApi by lazy {
        serviceProvider.clientLazy.value.create(StatsApi::class.java)
    }

    override suspend fun fetchStats(from: Long?, to: Long?, noCache: Boolean): Result2<AnalyticsReport> {
        val call = if (noCache) {
            apiService.getStatsNoCache(from, to)
        } else {
            apiService.getStats(from, to)
        }
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(ResultCallback(continuation))
            // If the coroutine is cancelled, the HTTP call is cancelled too, so it stops waiting
            // for a response nobody will read.
            continuation.invokeOnCancellation { call.cancel() }
        }
    }
}
