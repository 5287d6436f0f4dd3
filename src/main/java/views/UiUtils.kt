package views

import android.content.Context
import android.content.res.Configuration
import android.view.View

object UiUtils {
    /** True when the configuration asks for the night (dark) theme. */
    fun isDarkTheme(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** The view with [id] inside [root] (the root itself included), or null when there is none. */
    fun findChildViewById(id: Int, root: View): View? = root.findViewById(id)
}
