/*
 * ORs the given flags into the decor view's current system UI visibility, or masks one flag out,
 * leaving every other bit as it was.
 */
package uiflags

import android.view.Window

/** Sets and clears the window's system UI visibility flags (the View.SYSTEM_UI_FLAG_* bits). */
object SystemUiFlags {
    @Suppress("DEPRECATION")
    fun setSystemUiFlags(window: Window, vararg flags: Int) {
        val decorView = window.decorView
        // With no flags passed, the current visibility is written back unchanged.
        var visibility = decorView.systemUiVisibility
        for (flag in flags) {
            visibility = visibility or flag
        }
        decorView.systemUiVisibility = visibility
    }

    @Suppress("DEPRECATION")
    fun clearSystemUiFlag(window: Window, flag: Int) {
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and flag.inv()
    }
}
