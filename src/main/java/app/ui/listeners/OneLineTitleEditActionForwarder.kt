/*
 * Relays the action id and key event, either of which may be null, to the title view's
 * editor-action listener cast as a two-argument callback; with no listener set it does nothing.
 */
package app.ui.listeners

import android.view.KeyEvent
import com.ecwid.android.general.base.views.OneLineTitleEditView

internal class OneLineTitleEditActionForwarder(private val view: OneLineTitleEditView) : Function2<Int?, KeyEvent?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(actionId: Int?, keyEvent: KeyEvent?) {
        (view.onEditorActionListener as ((Int?, KeyEvent?) -> Unit)?)?.invoke(actionId, keyEvent)
    }
}
