/*
 * Builds and posts one blog notification from optional blog data. It loads at most one image,
 * turns the blog and share intents into pending intents, and passes everything to
 * NotificationHelper.postNotification. The helper's isCustomLayoutEnabled() decides whether the
 * image goes into two RemoteViews or into the bitmap field, and build() must run in a coroutine
 * because image loading suspends.
 */
package app.notification

import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.account2.ResourceStrings
import app.notifications.AppUtils
import app.resources.StringIds
import kotlinx.coroutines.coroutineScope

internal class BlogNotificationBuilder(
  private val enablement: BlogNotificationData?,
  private val notificationsHelper: NotificationHelper,
  private val blogIntent: Intent,
  private val shareIntent: Intent?,
  private val blogUrl: String
) {
  suspend fun build() {
    // A null or blank URL gives an empty list, so loadBitmaps has nothing to load.
    val img = enablement?.imageUrl?.takeIf { it.isNotBlank() }
    val customViewImageUrls = listOfNotNull(img)
    // build() resumes only after this scope and its children finish. Entries in the result may be
    // null.
    val loadedImages: List<Bitmap?> = coroutineScope {
      loadBitmaps(notificationsHelper.appContext, customViewImageUrls)
    }
    // This shadows the constructor Intent. From here on, blogIntent is the PendingIntent used as
    // the content intent and by the read action.
    val blogIntent = notificationsHelper.createPendingIntent(blogIntent)
    val shareIntent = shareIntent?.let { notificationsHelper.createPendingIntent(it) }
    val titleText = enablement?.title ?: ""

    val contentView: RemoteViews?
    val bigContentView: RemoteViews?
    val bm: Bitmap?
    if (!notificationsHelper.isCustomLayoutEnabled()) {
      bm = loadedImages.firstOrNull()
      with(notificationsHelper.viewHelper) {
        contentView = AppUtils.buildBlogNotificationView(
          notificationsHelper.appContext,
          titleText,
          bm
        )
        bigContentView = AppUtils.buildBlogNotificationView(
          notificationsHelper.appContext,
          titleText,
          bm
        )
      }
    } else {
      contentView = null
      bigContentView = null
      bm = null
    }

    val blogIcon = if (notificationsHelper.isCustomLayoutEnabled()) {
      loadedImages.firstOrNull()
    } else {
      null
    }
    val actions = mutableListOf<NotificationCompat.Action>()

    // The read action is added only when action buttons are reported off. Share is added whenever
    // a share intent exists, so the list holds zero to two actions.
    if (!notificationsHelper.isActionButtonsEnabled()) {
      actions.add(
        NotificationHelper
          .createAction(
            stringResource = StringIds.notification_blog_action_read,
            intent = blogIntent
          )
      )
    }
    shareIntent?.let {
      actions.add(
        NotificationHelper
          .createAction(
            stringResource = StringIds.notification_blog_action_share,
            intent = it
          )
      )
    }

    val blogNotificationTitle = ResourceStrings.getStringRes(StringIds.notification_blog_title)
    // The id is the title's hash plus a fixed offset, using Int arithmetic that wraps on overflow,
    // so equal titles always give equal ids.
    notificationsHelper.postNotification(
      NotificationData(
        notificationId = titleText.hashCode() + 536870912,
        notificationChannel = NotificationHelper.ChannelType.BLOG_CHANNEL,
        notificationGroup = NotificationHelper.NotificationGroup.BLOG,
        contentTitle = blogNotificationTitle,
        contextText = titleText,
        contentIntent = blogIntent,
        collapsedCustomView = contentView,
        expandedCustomView = bigContentView,
        bitmap = blogIcon,
        actions = actions
      )
    )
  }
}
