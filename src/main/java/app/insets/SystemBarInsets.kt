package app.insets

import android.view.View
import insets.InsetsUtils

/** Pads this view by the system bars on the edges it reaches, as InsetsUtils.applyInsets does. */
fun View.applySystemBarInsets() = InsetsUtils.applyInsets(this)
