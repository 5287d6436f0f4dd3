/*
 * Prunes stored notification records and advances the stored latest sync time. Start and latest
 * sync times are read from the sync state, each in its own realm. Only when the start time has
 * passed and at least minSyncInterval has elapsed since the last sync does it delete records older
 * than the retention window, then write the new sync time in a separate transaction.
 */
package orderstats

import app.cache2.RealmHelper
import app.database.RealmManager
import app.schedule.StartTimeProvider
import app.schedule.TimeConstants
import app.util2.DateUtils2
import orders.Order as ReceivedNotification
import orders.SyncState as NotificationSyncState

object SyncTimeUpdater : () -> Unit {

	override fun invoke() {
		val startTime = RealmManager.getUserRealmInstance().use { realm ->
			RealmHelper.getOrCreate(realm, NotificationSyncState::class, StartTimeProvider()).startTime
		}
		val latestSyncTime = RealmManager.getUserRealmInstance().use { realm ->
			RealmHelper.getOrCreate(realm, NotificationSyncState::class, StartTimeProvider()).latestSyncTime
		}
		val unit = DateUtils2.defaultUnit
		val now = DateUtils2.currentTimeIn(unit)
		val sinceLastSync = now - latestSyncTime
		// With a one-hour interval, a call made 30 minutes after the last sync does nothing.
		if (now >= startTime && sinceLastSync >= OrderNotificationStats.minSyncInterval) {
			// With the guard passed, this is usually now. For example, startTime 100,
			// latestSyncTime 0 and now 5000 give 5000.
			val syncTime = Math.max(Math.max(startTime, latestSyncTime + 1L), now)
			val retention = TimeConstants.TWO_DAYS
			// Removes notifications received before the retention window
			RealmManager.getUserRealmInstance().use { realm ->
				realm.beginTransaction()
				try {
					try {
						val retentionInUnit = unit.convert(retention, unit)
						// The clock is read again rather than reusing now; lessThan is strict, so
						// a record received exactly at the cutoff is kept.
						val cutoff = DateUtils2.currentTimeIn(unit) - retentionInUnit
						val query = realm.where(ReceivedNotification::class.java)
						query.lessThan("receivingTime", cutoff)
						query.findAll().deleteAllFromRealm()
					} catch (e: Throwable) {
						if (realm.isInTransaction()) {
							realm.cancelTransaction()
						}
						throw e
					}
				} finally {
					if (realm.isInTransaction()) {
						realm.commitTransaction()
					}
				}
			}
			// The sync time is written only after the delete commits; if the delete throws, the
			// exception leaves invoke and latestSyncTime is not advanced.
			RealmManager.getUserRealmInstance().use { realm ->
				realm.beginTransaction()
				try {
					try {
						RealmHelper.getOrCreate(realm, NotificationSyncState::class, StartTimeProvider())
								.latestSyncTime = syncTime
					} catch (e: Throwable) {
						if (realm.isInTransaction()) {
							realm.cancelTransaction()
						}
						throw e
					}
				} finally {
					if (realm.isInTransaction()) {
						realm.commitTransaction()
					}
				}
			}
		}
	}
}
