/*
 * Shows an order notification for the given order. It uses the store name from the current account
 * settings and an intent that carries the order notification type.
 */
package app.devmode

import android.content.Intent
import app.account.settings2.AccountSettingsManager
import app.bridge.PushNotificationType
import app.notification.NotificationHelper
import app.notification.OrderNotificationData
import app.order4.Order
import com.ecwid.android.ui.devmode.DevModeFragment

class OrderNotificationReference(private val fragment: DevModeFragment) : (Order) -> Unit {
    override fun invoke(order: Order) {
        fragment.apply {

            // NEW_TASK together with CLEAR_TASK clears any existing task before the launched
            // activity starts, and the extra tags the intent with the order notification type.
            val intent = Intent(Intent.ACTION_VIEW)
                .putExtra("notification_type_extra", PushNotificationType.ORDER.bundleName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            val setting = AccountSettingsManager.currentSettings

            // The notification data copies the order's total, items, payment status and pre-order
            // flag, and the version and order number are passed separately.
            NotificationHelper()
                .showOrderNotification(
                    order.version,
                    order.orderNumber,
                    intent,
                    setting.storeName,
                    OrderNotificationData(
                        order.total,
                        order.items,
                        order.paymentStatus,
                        order.isPreOrder
                    )
                )

        }

    }

}
