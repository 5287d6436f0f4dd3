/*
 * Holds fixed int identifiers for the parts of collapsed and expanded notification layouts,
 * grouped by blog and order content. The values run consecutively from 2131298158 to 2131298168,
 * one per field in declaration order. As compile-time constants, they are copied into callers when
 * those are compiled.
 */
package app.notification;

public final class NotificationPartIds {

    public static final int layout_notification_collapsed_order_reminder_content = 2131298158;
    public static final int layout_notification_collapsed_text_view_blog_title = 2131298159;
    public static final int layout_notification_collapsed_text_view_order_number = 2131298160;
    public static final int layout_notification_collapsed_text_view_order_sum = 2131298161;
    public static final int layout_notification_expanded_expanded_text_view_order_items = 2131298162;
    public static final int layout_notification_expanded_expanded_text_view_order_sum = 2131298163;
    public static final int layout_notification_expanded_text_view_order_number = 2131298164;
    public static final int layout_notification_view_blog_image = 2131298165;
    public static final int layout_notification_view_order_image_first = 2131298166;
    public static final int layout_notification_view_order_image_second = 2131298167;
    public static final int layout_notification_view_order_image_third = 2131298168;
}
