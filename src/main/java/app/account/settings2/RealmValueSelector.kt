/*
 * Selects the profileUpdated date from a LatestStats record.
 */
package app.account.settings2

import app.stats4.LatestStats

object RealmValueSelector : (LatestStats) -> java.util.Date {
    override fun invoke(stats: LatestStats) = stats.profileUpdated
}
