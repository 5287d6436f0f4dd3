package bridge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import apiconfig.JsonConfigs
import app.bridge.PushNotificationType
import app.notification.BlogNotificationBuilder
import app.notification.BlogNotificationData
import app.notification.NotificationHelper
import com.ecwid.android.api.pushmessaging.BlogNotification
import kotlinx.coroutines.launch

/**
 * Shows the notification of a new blog article received by push: tapping it opens the article,
 * and its share action shares the article's link. A push without a link shows nothing. Written
 * from its caller (PushReceiver).
 */
class FieldMode {
    fun onNotificationReceived(bundle: Bundle, json: String) {
        val notification = JsonConfigs.parse<BlogNotification>(json) ?: return
        val link = notification.link ?: return
        val helper = NotificationHelper()
        val blogIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .putExtras(bundle)
            .putExtra("notification_type_extra", PushNotificationType.ARTICLE.bundleName)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val shareIntent = Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link),
            null,
        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val data = BlogNotificationData(blogUrl = link, title = notification.alert.orEmpty())
        helper.scope.launch {
            BlogNotificationBuilder(data, helper, blogIntent, shareIntent, link).build()
        }
    }
}
