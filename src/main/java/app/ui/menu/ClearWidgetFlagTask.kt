package app.ui.menu

import binding.WidgetBinding
import com.ecwid.android.general.base.BaseCardWidget

/**
 * Same reset as ClearWidgetFlag; ClearWidgetFlagFactory creates these.
 */
class ClearWidgetFlagTask(private val widget: BaseCardWidget<WidgetBinding>) : () -> Unit {

    override fun invoke() {
        widget.overlayAnimating = false
    }
}
