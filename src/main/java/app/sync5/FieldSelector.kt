package app.sync5

import app.stats4.LatestStats

object FieldSelector : Function1<LatestStats, LatestStatsDate> {
    override fun invoke(p1: LatestStats): LatestStatsDate {
        // Categories sync compares against the categoriesUpdated date.
        return p1.categoriesUpdated
    }

}
