/*
 * Does the reverse of hiding: makes the status bar transparent, begins a long transition on the
 * transparent toolbar, then hides the navigation toolbar and shows the transparent one, in that
 * order.
 */
package app.ui.listeners

import app.async.TransitionHelper
import views.ViewUtils
import com.ecwid.android.general.base.views.NewCardWidget

internal class ShowNavigationToolbar(val widget: NewCardWidget) : (() -> Unit) {
    override operator fun invoke() {
        NewCardWidget.applyStatusBarTransparent(widget, true)
        TransitionHelper.beginLongTransition(widget.transparentToolbar)
        ViewUtils.hideView(widget.navigationToolbar)
        ViewUtils.showView(0, widget.transparentToolbar)
    }
}
