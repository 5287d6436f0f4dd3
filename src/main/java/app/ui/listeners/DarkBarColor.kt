package app.ui.listeners

import app.resources2.ColorResources
import com.ecwid.android.general.base.views.NewCardWidget

/**
 * Reads the dark bar color from the widget's binding each time it runs.
 */
internal class DarkBarColor(private val widget: NewCardWidget) : Function0<Any?> {
    override operator fun invoke() = widget.bindingOf().getColor(ColorResources.color_bar_dark)
}
