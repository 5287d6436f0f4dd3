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
}
