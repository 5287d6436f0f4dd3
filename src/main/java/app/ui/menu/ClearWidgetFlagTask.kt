/*
 * Callable that sets the given widget's overlayAnimating flag to false each time it runs.
 */
package app.ui.menu

import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.BaseCardWidget

class ClearWidgetFlagTask(private val widget: BaseCardWidget) : () -> Unit {

    override fun invoke() {
        widget.overlayAnimating = false
    }
}
