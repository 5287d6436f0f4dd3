/*
 * Records that a notification for an order id arrived and, only for an id not seen before, fetches
 * that order from the network and stores it locally. Returns the duplicate flag paired with the
 * fetched order, or with null for a duplicate.
 */
package orderstats

import app.database.RealmManager
import app.device.DeviceUtils
import app.order4.Order
import app.util2.DateUtils2
import orders.Order as ReceivedNotification

class ReceiveNotification(val orderId: String) : () -> Pair<Boolean, Order?> {

	override fun invoke(): Pair<Boolean, Order?> {
		val receivingTime = DateUtils2.currentTimeIn(DateUtils2.defaultUnit)
		// Records the notification in a transaction: cancelled on failure, committed otherwise
		val isDuplicated = RealmManager.getUserRealmInstance().use { realm ->
			realm.beginTransaction()
			try {
				try {
					// The count is taken before inserting, so the first notification for an id
					// reports false and every later one reports true, while insertOrUpdate still
					// refreshes the stored receiving time.
					val duplicated = realm.where(ReceivedNotification::class.java).equalTo("orderId", orderId).count() > 0
					val notification = ReceivedNotification()
					notification.orderId = orderId
					notification.receivingTime = receivingTime
					realm.insertOrUpdate(notification)
					duplicated
				} catch (e: Throwable) {
					// Cancelling before rethrowing leaves no open transaction, so the finally
					// block does not commit partial work.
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
		OrderNotificationStats.LOG.debug("notificationReceived(orderId = {}) -> isDuplicated = {}", orderId, isDuplicated)
		return if (isDuplicated) {
			isDuplicated to null
		} else {
			// The refresh token is set before the order is requested and stored, and only on this
			// non-duplicate path.
			OrderNotificationStats.notificationSender.setRefreshToken(orderId)
			val order = OrderNotificationStats.ordersApi.getOrder(orderId)
			OrderNotificationStats.ordersStorage.insertOrReplace(order)
			isDuplicated to order
		}
	}
}
