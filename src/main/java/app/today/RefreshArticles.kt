/*
 * Fetches uncached stats with no date bounds, and on success only writes the order and visitor
 * counts into the today state; a failed result leaves the state unchanged.
 */
package app.today

import app.listings.ListingsRepositoryImpl
import app.result2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RefreshArticles : suspend () -> Unit {
    override suspend fun invoke() {
        val newStateMobileResponse = ListingsRepositoryImpl().run {
            fetchStats(
                from = null,
                to = null,
                noCache = true
            )
        }

        if (newStateMobileResponse is Result2.Success) {
            val sessionsCount = newStateMobileResponse.value.sessionsCount
            val backOfficeNotificationCount = newStateMobileResponse.value.orderTotalCount
            // The state update runs on the main dispatcher, whatever context the fetch ran on.
            withContext(Dispatchers.Main) {
                TodayStore.dispatch {
                    it.copy(
                        ordersCount = backOfficeNotificationCount.toLong(),
                        visitorsCount = sessionsCount
                    )
                }
            }
        }

    }

}
