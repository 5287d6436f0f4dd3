package app.bridge

/**
 * The kinds of notification the app posts. [bundleName] is the value the notification's intent
 * carries under "notification_type_extra" (for a reminder, the extra's key), which the deep-link
 * router reads back to tell which kind was tapped.
 */
enum class PushNotificationType(val bundleName: String) {
    ORDER("order"),
    ARTICLE("article"),
    ORDER_REMINDER("order_reminder"),
    OTHER("other"),
}
