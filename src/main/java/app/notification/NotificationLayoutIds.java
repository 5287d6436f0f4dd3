/*
 * Holds fixed int identifiers for notification layouts. As static final primitives set from
 * literals, they are compile-time constants that callers inline, so changed values need the
 * callers recompiled.
 */
package app.notification;

public final class NotificationLayoutIds {

    public static final int layout_notification_blog_collapsed = 2131493255;
    public static final int layout_notification_order_collapsed = 2131493256;
    public static final int layout_notification_order_expanded = 2131493257;
    public static final int layout_notification_order_reminder_collapsed = 2131493258;
    public static final int notifications_images_view = 2131493332;
}
