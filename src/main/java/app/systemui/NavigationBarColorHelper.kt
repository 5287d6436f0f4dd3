package app.systemui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import util.ViewModelScopes

/**
 * Helper for keeping the system UI visibility and navigation bar color on API level 26+
 */
class NavigationBarColorHelper(
    val activityProvider: () -> Activity
) {
    /**
     * Both values stay 0 unless restoreState runs on API 26 or higher.
     */
    var savedSystemUiVisibility: Int = 0
    var savedNavBarColor: Int = 0

    /**
     * Apply the saved system UI visibility and navigation bar color
     */
    fun applyNavigationBarStyle() {
        // Below API 26 nothing is applied and the saved values go unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val window = activityProvider().window
            ViewModelScopes.setSystemUiVisibility(window, savedSystemUiVisibility)
            window.setNavigationBarColor(savedNavBarColor)
            return
        }
    }

    /**
     * Initialize the state from the saved instance or the current window
     */
    fun restoreState(bundle: Bundle?) {
        // Below API 26 the saved fields are left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val window = activityProvider().window
            val currentVisibility = window.getDecorView().getSystemUiVisibility()

            // A bundle value wins. A missing key, or no bundle, falls back to what the window
            // shows now.
            savedSystemUiVisibility = if (bundle != null) {
                bundle.getInt("system_ui_visibility", currentVisibility)
            } else {
                currentVisibility
            }

            val currentColor = window.getNavigationBarColor()
            savedNavBarColor = if (bundle != null) {
                bundle.getInt("nav_bar_color", currentColor)
            } else {
                currentColor
            }
        }
    }

    /**
     * Keep the saved values under the keys restoreState reads
     */
    fun saveState(bundle: Bundle) {
        bundle.putInt("system_ui_visibility", savedSystemUiVisibility)
        bundle.putInt("nav_bar_color", savedNavBarColor)
    }
}
