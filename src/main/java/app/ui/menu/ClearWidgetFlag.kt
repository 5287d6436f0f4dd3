package app.ui.menu

import binding.WidgetBinding
import com.ecwid.android.general.base.BaseCardWidget

/**
 * Callback that only resets the widget's overlayAnimating flag.
 */
class ClearWidgetFlag(private val widget: BaseCardWidget<WidgetBinding>) : () -> Unit {

    override fun invoke() {
        widget.overlayAnimating = false
    }
}
