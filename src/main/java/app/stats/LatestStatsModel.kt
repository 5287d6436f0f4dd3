/*
 * Holds the process-wide state shared by LatestStatsDateSupplier: the last stats or error, when
 * the last successful fetch ended, whether recent results may be reused, and the latch of a
 * running fetch.
 */
package app.stats

import app.stats4.LatestStats
import com.ecwid.android.data.lateststats.api.network.LatestStatsRepository
import java.util.concurrent.CountDownLatch
import org.slf4j.LoggerFactory

object LatestStatsModel {

    val api = LatestStatsRepository()

    val log = LoggerFactory.getLogger("LatestStatsModel")

    var latestStats: LatestStats? = null

    var lastError: Exception? = null

    var lastRequestTime: Long = 0

    /**
     * When false, every call fetches again unless a fetch is already running.
     */
    var fresh: Boolean = true

    var latch: CountDownLatch? = null
}
