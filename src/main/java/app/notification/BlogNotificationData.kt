package app.notification

/**
 * Data shown in a blog post notification.
 */
data class BlogNotificationData(
    val blogUrl: String = "",
    val title: String = "",
    val imageUrl: String = ""
)
