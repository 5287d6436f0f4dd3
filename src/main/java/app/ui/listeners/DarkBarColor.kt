/*
 * Each call returns the dark bar color, read through the card widget's binding.
 */
package app.ui.listeners

import app.resources2.ColorResources
import com.ecwid.android.general.base.views.NewCardWidget

internal class DarkBarColor(private val widget: NewCardWidget) : Function0<Int> {
    override operator fun invoke() = NewCardWidget.bindingOf(widget).getColor(ColorResources.color_bar_dark)
}
