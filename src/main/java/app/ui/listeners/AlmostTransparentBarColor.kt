/*
 * Each call returns the almost-transparent bar color, read through the card widget's binding.
 */
package app.ui.listeners

import app.resources2.ColorResources
import com.ecwid.android.general.base.views.NewCardWidget

internal class AlmostTransparentBarColor(private val widget: NewCardWidget) : Function0<Int> {
    override operator fun invoke() = NewCardWidget.bindingOf(widget).getColor(ColorResources.color_bar_almost_transparent)
}
