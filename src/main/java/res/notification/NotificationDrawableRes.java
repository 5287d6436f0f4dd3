/*
 * Holds twelve int constants whose values rise by one per field in field order;
 * notification_icon_background is the only one set in the static initializer, so it alone is not a
 * compile-time constant and is read from this class at run time.
 */
package res.notification;

public final class NotificationDrawableRes {
    public static final int notification_action_background = 2131231153;
    public static final int notification_bg = 2131231154;
    public static final int notification_bg_low = 2131231155;
    public static final int notification_bg_low_normal = 2131231156;
    public static final int notification_bg_low_pressed = 2131231157;
    public static final int notification_bg_normal = 2131231158;
    public static final int notification_bg_normal_pressed = 2131231159;
    public static final int notification_icon_background;
    public static final int notification_template_icon_bg = 2131231161;
    public static final int notification_template_icon_low_bg = 2131231162;
    public static final int notification_tile_bg = 2131231163;
    public static final int notify_panel_notification_icon_bg = 2131231164;

    static {
        notification_icon_background = 2131231160;
    }
}
