/*
 * Each call reads the system navigation bar color through the card widget's binding.
 */
package app.ui.listeners

import app.resources2.ColorResources
import com.ecwid.android.general.base.views.NewCardWidget

internal class SystemNavigationBarColor(private val widget: NewCardWidget) : Function0<Int> {
    override operator fun invoke() = NewCardWidget.bindingOf(widget).getColor(ColorResources.color_system_navigation_bar)
}
