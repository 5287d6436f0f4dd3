/*
 * Holds twenty-two int constants, thirteen given literal values in their declarations and nine
 * assigned in the static initializer. The literal ones are compile-time constants copied into any
 * class that reads them, so changing one here needs those callers recompiled; the nine from the
 * static block are read from this class at run time and trigger its initialization on first
 * access. In field order the values form two runs that each rise by one per field, the first seven
 * fields in one run and the remaining fifteen in the other.
 */
package res.notification;

public final class NotificationDimenRes {
    public static final int compat_button_inset_horizontal_material = 2131165326;
    public static final int compat_button_inset_vertical_material = 2131165327;
    public static final int compat_button_padding_horizontal_material = 2131165328;
    public static final int compat_button_padding_vertical_material = 2131165329;
    public static final int compat_control_corner_material = 2131165330;
    /**
     * Declared blank final, so its value comes only from the static block below.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    public static final int notification_action_icon_size = 2131165998;
    public static final int notification_action_text_size = 2131165999;
    public static final int notification_big_circle_margin;
    public static final int notification_content_margin_start = 2131166001;
    public static final int notification_large_icon_height = 2131166002;
    public static final int notification_large_icon_width;
    public static final int notification_main_column_padding_top = 2131166004;
    public static final int notification_media_narrow_margin = 2131166005;
    public static final int notification_right_icon_size;
    public static final int notification_right_side_padding_top = 2131166007;
    public static final int notification_small_icon_background_padding;
    public static final int notification_small_icon_size_as_large;
    public static final int notification_subtext_size = 2131166010;
    public static final int notification_top_pad;
    public static final int notification_top_pad_large_text;

    static {
        compat_notification_large_icon_max_height = 2131165331;
        compat_notification_large_icon_max_width = 2131165332;
        notification_big_circle_margin = 2131166000;
        notification_large_icon_width = 2131166003;
        notification_right_icon_size = 2131166006;
        notification_small_icon_background_padding = 2131166008;
        notification_small_icon_size_as_large = 2131166009;
        notification_top_pad = 2131166011;
        notification_top_pad_large_text = 2131166012;
    }
}
