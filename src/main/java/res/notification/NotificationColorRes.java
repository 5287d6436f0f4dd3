/*
 * Holds four int constants; notification_action_color_filter, assigned in the static block, is the
 * only one callers read at run time instead of inlining.
 */
package res.notification;

public final class NotificationColorRes {
    public static final int androidx_core_ripple_material_light = 2131099675;
    public static final int androidx_core_secondary_text_default_material_light = 2131099676;
    public static final int notification_action_color_filter;
    public static final int notification_icon_bg_color = 2131100499;

    static {
        notification_action_color_filter = 2131100498;
    }
}
