package bridge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.account.settings2.AccountSettingsManager
import app.bridge.EventBus
import app.bridge.PushNotificationType
import app.notification.NotificationHelper
import app.notification.OrderNotificationData
import app.order4.Order

/**
 * Shows the notification of a new order received by push, unless it was already notified; tapping
 * it opens [uri] with the push's extras. Written from its caller (PushReceiver).
 */
class OrderNotificationTask(
    private val handler: DataRecord,
    private val uri: Uri,
    private val bundle: Bundle,
) : EventBus {
    override fun invoke(isDuplicated: Boolean, order: Order?) {
        if (isDuplicated || order == null) return
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .putExtras(bundle)
            .putExtra("notification_type_extra", PushNotificationType.ORDER.bundleName)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        NotificationHelper().showOrderNotification(
            order.version,
            order.orderNumber,
            intent,
            AccountSettingsManager.currentSettings.storeName,
            OrderNotificationData(order.total, order.items, order.paymentStatus, order.isPreOrder),
        )
    }
}
