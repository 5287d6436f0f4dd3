/*
 * When invoked, turns off the widget's transparent status bar, hides its transparent toolbar and
 * shows the navigation toolbar.
 */
package app.ui.listeners

import views.ViewUtils
import com.ecwid.android.general.base.views.NewCardWidget

internal class HideNavigationToolbar(private val widget: NewCardWidget) : (() -> Unit) {
    override operator fun invoke() {
        NewCardWidget.applyStatusBarTransparent(widget, false)
        ViewUtils.hideView(widget.transparentToolbar)
        ViewUtils.showView(0, widget.navigationToolbar)
    }
}
