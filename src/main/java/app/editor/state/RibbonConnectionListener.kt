package app.editor.state

import app.analytics4.Analytics
import android.os.Bundle
import app.language.RibbonColor

/**
 * Logs ribbon colour changes of the product editor. (The shrinker merged Play services'
 * connection callbacks into this class; nothing in the app uses them: MergedLibraryCode.kt.)
 */
class RibbonConnectionListener {

    // Holds a screen logger for ribbon tracking.
    val screenLogger: Any

    constructor() {
        screenLogger = Analytics.createScreenLogger()
    }

    fun trackRibbonAdd() {
        (screenLogger as Analytics.ScreenEventLogger).logEvent("ribbon_added")
    }

    fun trackSubtitleChange() {
        (screenLogger as Analytics.ScreenEventLogger).logEvent("subtitle_changed")
    }

    fun trackRibbonChange(ribbonColor: RibbonColor?) {
        // A null colour logs nothing.
        if (ribbonColor != null) {
            val colorType = if (ribbonColor is RibbonColor.CustomRibbonColor) "custom" else "standard"
            (screenLogger as Analytics.ScreenEventLogger).logEvent("ribbon_changed", "color" to colorType)
        }
    }

}
