/*
 * Callable that returns a new ClearWidgetFlagTask for the same widget on every invoke, typed as
 * Any?.
 */
package app.ui.menu

import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.BaseCardWidget

class ClearWidgetFlagFactory(private val widget: BaseCardWidget) : () -> Any? {

    override fun invoke(): Any? {
        return ClearWidgetFlagTask(widget)
    }
}
