package app.order2

import app.analytics4.Analytics

/**
 * The id argument is ignored, and every instance shares Analytics.instance.
 */
class SettingsHolder(
    @Suppress("UNUSED_PARAMETER") id: Int
) {
    val settings: Analytics = Analytics

    constructor() : this(0)

    /** Logs the map app chosen in the directions sheet (the counterpart of "map_app_cancel"). */
    fun logMapAppTapped(appName: String) {
        settings.logEvent(null, "map_app_tapped", "map_app" to appName)
    }
}
