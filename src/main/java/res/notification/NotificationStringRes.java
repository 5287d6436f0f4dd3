/*
 * Holds one int constant, assigned during class initialization.
 */
package res.notification;

public final class NotificationStringRes {
    public static final int status_bar_notification_info_overflow;

    static {
        status_bar_notification_info_overflow = 2131889212;
    }
}
