/*
 * Converts each NotificationSound into a StringIds entry; the exhaustive when makes a new enum
 * constant fail compilation until it is mapped here.
 */
package app.notification

import app.resources.StringIds

object NotificationSoundMapper {
/**
 * Maps a notification sound to its resource id
 */
@JvmStatic
fun toSoundResource(sound: NotificationSound): Int =
    when(sound) {
        // DEFAULT maps to the system sound entry, not one named default.
        NotificationSound.DEFAULT -> StringIds.notification_sound_system
        NotificationSound.ARRIVAL -> StringIds.notification_sound_arrival
        NotificationSound.BLUEBELLS -> StringIds.notification_sound_bluebells
        NotificationSound.HOTEL_BELL -> StringIds.notification_sound_hotel_bell
        NotificationSound.SATELLITE_BLIP -> StringIds.notification_sound_satelite
        NotificationSound.CASH_REGISTER -> StringIds.notification_sound_cash_register
    }
}
