package app.config

import app.account.settings2.AccountSettingsManager
import java.util.TimeZone

/** The store's time zone, as the current account settings name it. */
object TimeZoneProvider {
    @JvmField
    val current: TimeZoneProvider = this

    /** The settings' zone; an empty or unknown id gives GMT (as TimeZone.getTimeZone does). */
    fun getTimeZone(): TimeZone = TimeZone.getTimeZone(AccountSettingsManager.currentSettings.timezone)
}
