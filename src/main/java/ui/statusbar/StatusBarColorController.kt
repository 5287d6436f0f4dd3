package ui.statusbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat

import colors.CoroutineDelays

import graphics.ColorValue

/**
 * Applies status bar color and icon appearance to the window of the activity that hosts the view's
 * context.
 */
class StatusBarColorController(
    val view: View
) {

    val window: Window? = view.context.findWindow()

    /**
     * From R on, the controller comes from the view; below R, it is built from the hosting window
     * and is null without one.
     */
    val insetsController: WindowInsetsControllerCompat? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> ViewCompat.getWindowInsetsController(view)
        else -> view.context.findWindow()?.let { WindowInsetsControllerCompat(it, view) }
    }

    /**
     * Sets the status bar color and the appearance of its icons.
     * @param color The desired status bar color.
     * @param systemIsDarkMode Whether the status bar icons should be drawn dark.
     * @param backgroundColor Transforms [color] when dark icons are requested but the controller
     * does not report light status bars.
     */
    fun applyStatusBarColor(
        color: Long,
        systemIsDarkMode: Boolean,
        backgroundColor: (ColorValue) -> ColorValue
    ) {
        // Fails with a NullPointerException when no controller could be obtained.
        val insetsController = insetsController!!
        insetsController.isAppearanceLightStatusBars = systemIsDarkMode

        // The color step is skipped when no hosting window was found.
        window?.run {
            // The flag set above is read back here, so this branch tells whether the request took
            // effect.
            statusBarColor = CoroutineDelays.toArgb(
                when {
                    // Dark icons were requested but are not in effect, so the color is adjusted instead
                    systemIsDarkMode && !insetsController.isAppearanceLightStatusBars ->
                        backgroundColor(ColorValue(color)).value
                    else -> color
                }
            )
        }
    }
}

// Walks the context wrappers up to the hosting activity's window
private tailrec fun Context?.findWindow(): Window? = when (this) {
    is Activity -> window
    is ContextWrapper -> baseContext.findWindow()
    else -> null
}
