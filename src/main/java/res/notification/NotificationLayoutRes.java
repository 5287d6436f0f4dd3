/*
 * Holds seven int constants; notification_action, notification_action_tombstone and
 * notification_template_custom_big are set in the static block and read at run time, while the
 * other four are compile-time constants inlined by callers.
 */
package res.notification;

public final class NotificationLayoutRes {
    public static final int custom_dialog = 2131492924;
    public static final int notification_action;
    public static final int notification_action_tombstone;
    public static final int notification_template_custom_big;
    public static final int notification_template_icon_group = 2131493326;
    public static final int notification_template_part_chronometer = 2131493330;
    public static final int notification_template_part_time = 2131493331;

    static {
        notification_action = 2131493317;
        notification_action_tombstone = 2131493318;
        notification_template_custom_big = 2131493325;
    }
}
