/*
 * Holds one int constant, assigned in the static initializer rather than inline.
 */
package res.notification;

public final class NotificationIntegerRes {
    public static final int status_bar_notification_info_maxnum;

    static {
        status_bar_notification_info_maxnum = 2131361914;
    }
}
