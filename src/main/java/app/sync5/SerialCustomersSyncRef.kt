/*
 * Starts the customers sync. When customer groups are enabled, it first writes the full remote
 * group list locally and logs the count, then restores or runs the customers chain.
 */
package app.sync5

import app.account2.FeatureFlags
import app.account2.RepositoryFeature
import app.stats.LatestStatsDateSupplier

object SerialCustomersSyncRef : (SyncCancellable, SyncService.SyncListener) -> Unit {
    override fun invoke(cancellable: SyncCancellable, listener: SyncService.SyncListener) {
        val rf = RepositoryFeature.getInstance()

        if (FeatureFlags.isCustomerGroupsEnabled()) {
            var groups = SyncService.customerGroupsRepository.listAllGroups()
            SyncService.customerGroupSync.insertOrReplaceAllAndRemoveOther(groups)
            SyncService.LOG.info("Customer groups sync finished. Updated {} groups.", groups.size)
        }

        // The stored customers stat and the customers date from latest stats are the two dates
        // handed to restoreOrRunSync.
        SyncService.restoreOrRunSync(
            "customers",
            CustomersSupplier,
            LatestStatsDateSupplier(CustomersSelector),
            cancellable,
            listener,
            CustomersSyncRunner(cancellable, listener)
        )
    }
}
