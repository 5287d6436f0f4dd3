package app.notification

import androidx.core.app.NotificationCompat.Action as NotificationAction
import android.app.PendingIntent
import android.graphics.Bitmap
import android.widget.RemoteViews

/**
 * Data class to hold notification configuration
 */
data class NotificationData(
    val notificationId: Int,
    val notificationChannel: NotificationHelper.ChannelType,
    val notificationGroup: NotificationHelper.NotificationGroup,
    val contentTitle: String,
    val contextText: String = "",
    val contentIntent: PendingIntent?,
    val collapsedCustomView: RemoteViews? = null,
    val expandedCustomView: RemoteViews? = null,
    val storeName: String = "",
    val bitmap: Bitmap? = null,
    val actions: List<NotificationAction> = emptyList()
)
