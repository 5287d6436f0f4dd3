package app.ui.listeners

import android.view.KeyEvent
import com.ecwid.android.general.base.views.OneLineEditView

internal class OneLineEditActionForwarder(private val receiver: OneLineEditView) : Function2<Int?, KeyEvent?, Boolean> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(actionId: Int?, keyEvent: KeyEvent?): Boolean {
        // The platform hands a null key event for IME actions; it is passed on as it comes.
        (receiver.onEditorActionListener as ((Int?, KeyEvent?) -> Unit)?)?.invoke(actionId, keyEvent)
        val consumed = ((receiver.onConsumableEditorActionListener as ((Int?, KeyEvent?) -> Boolean)?)?.invoke(actionId, keyEvent) ?: false)
        // Handled if the consumable callback returned true, or whenever a plain callback is set,
        // whatever it did.
        return consumed || (receiver.onEditorActionListener != null)
    }
}
