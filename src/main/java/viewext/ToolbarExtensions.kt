package viewext

import androidx.appcompat.widget.Toolbar
import app.insets.ViewVisibilityMode
import views.ViewUtils

/** Pads the toolbar clear of the system bars, as a screen's top toolbar. */
fun Toolbar.setup() = ViewUtils.applyInsetsWithMode(this, ViewVisibilityMode.TOOLBAR)
