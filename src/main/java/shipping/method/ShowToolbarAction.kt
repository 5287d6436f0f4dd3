/*
 * Invoking this shows the card widget's editor toolbar, so it can serve as a callback.
 */
package shipping.method

import com.ecwid.android.general.base.views.CardWidget

internal class ShowToolbarAction(private val widget: CardWidget) : () -> Unit {
    override fun invoke() = widget.showEditorToolbar()
}
