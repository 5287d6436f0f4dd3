/*
 * Holds fixed int identifiers for notification sounds. The values skip some numbers, such as
 * 2131820547, so they do not form a contiguous range to iterate over.
 */
package app.notification;

public final class NotificationSoundIds {

    public static final int arrival = 2131820544;

    public static final int bluebells = 2131820545;

    public static final int cash_register = 2131820546;

    public static final int hotel_bell = 2131820548;

    public static final int read_me_if_raw_changes = 2131820554;
    public static final int satellite_blip = 2131820555;

}
