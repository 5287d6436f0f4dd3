/*
 * Builds a fresh AppResources around the widget's current context on every call and returns it as
 * a ResourceProvider.
 */
package app.ui.listeners

import app.async.AppResources
import app.async.ResourceProvider
import com.ecwid.android.general.base.views.NewCardWidget

internal class NewContextProvider(private val widget: NewCardWidget) : Function0<ResourceProvider> {
    override operator fun invoke(): ResourceProvider = AppResources(widget.context)
}
