package app.ui.listeners

import android.view.KeyEvent
import com.ecwid.android.general.base.views.OneLineEditView

internal class OneLineEditActionForwarder(private val receiver: OneLineEditView) : Function2<Int?, KeyEvent?, Boolean> {
    override operator fun invoke(actionId: Int?, keyEvent: KeyEvent?): Boolean {
        receiver.editorActionCallback?.invoke(actionId, keyEvent)
        val consumed = (receiver.consumableEditorActionCallback?.invoke(actionId, keyEvent) ?: false)
        // Handled if the consumable callback returned true, or whenever a plain callback is set,
        // whatever it did.
        return consumed || (receiver.editorActionCallback != null)
    }
}
