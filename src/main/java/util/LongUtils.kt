package util

/**
 * Written from its caller (FirebaseAnalyticsLogger.setUserId): a missing id counts as 0.
 */
object LongUtils {
    @JvmStatic
    fun toPrimitive(value: Long?): Long = value ?: 0L
}
