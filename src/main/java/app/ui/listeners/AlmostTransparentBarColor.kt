package app.ui.listeners

import app.resources2.ColorResources
import com.ecwid.android.general.base.views.NewCardWidget

/**
 * Resolves the almost-transparent bar color through the widget's binding on every call.
 */
internal class AlmostTransparentBarColor(private val widget: NewCardWidget) : Function0<Any?> {
    override operator fun invoke() = widget.bindingOf().getColor(ColorResources.color_bar_almost_transparent)
}
