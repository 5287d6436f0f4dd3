package app.notifications

import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import app.notification.NotificationLayoutIds
import app.notification.NotificationPartIds

/** Custom notification views. Written from its caller (BlogNotificationBuilder). */
object AppUtils {
    /** The blog article notification's view: the article title and, when loaded, its picture. */
    fun buildBlogNotificationView(context: Context, title: String, image: Bitmap?): RemoteViews =
        RemoteViews(context.packageName, NotificationLayoutIds.layout_notification_blog_collapsed).apply {
            setTextViewText(NotificationPartIds.layout_notification_collapsed_text_view_blog_title, title)
            if (image != null) {
                setImageViewBitmap(NotificationPartIds.layout_notification_view_blog_image, image)
            }
        }
}
