/*
 * Callable that sets the given widget's overlayAnimating flag to false each time it is invoked.
 */
package app.ui.menu

import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.BaseCardWidget

class ClearWidgetFlag(private val widget: BaseCardWidget) : () -> Unit {

    override fun invoke() {
        widget.overlayAnimating = false
    }
}
