package systembar

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * Tint views behind the status and navigation bars. A bar counts as available only when the
 * window draws it translucent; its tint view is then added to the decor view, hidden until the
 * caller shows it.
 */
class PanelHelper(activity: Activity) {
    val statusBarAvailable: Boolean
    val navigationBarAvailable: Boolean
    val statusBarTintView: View
    val navigationBarTintView: View

    init {
        val window = activity.window
        val flags = window.attributes.flags
        statusBarAvailable = flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS != 0
        navigationBarAvailable = flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION != 0
        val decor = window.decorView as ViewGroup
        statusBarTintView = tintView(activity, barHeight(activity, "status_bar_height"), Gravity.TOP)
        navigationBarTintView = tintView(activity, barHeight(activity, "navigation_bar_height"), Gravity.BOTTOM)
        if (statusBarAvailable) decor.addView(statusBarTintView)
        if (navigationBarAvailable) decor.addView(navigationBarTintView)
    }

    private fun tintView(activity: Activity, height: Int, gravity: Int): View = View(activity).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity)
        visibility = View.GONE
    }

    private fun barHeight(activity: Activity, name: String): Int {
        val id = activity.resources.getIdentifier(name, "dimen", "android")
        return if (id != 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
