/*
 * Picks the categories update date out of the latest stats.
 */
package app.sync5

import app.stats4.LatestStats
import java.util.Date

object FieldSelector : Function1<LatestStats, Date> {
    override fun invoke(stats: LatestStats): Date {
        return stats.categoriesUpdated
    }

}
