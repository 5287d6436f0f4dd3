package textinput

import android.view.KeyEvent
import android.widget.TextView

/**
 * Hands a text field's editor actions to [handler] (action id and key event), whose answer says
 * whether the action was consumed. Written from its caller, OneLineEditView.
 */
class EditorActionForwarder(
    private val handler: (Int?, KeyEvent?) -> Boolean
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        handler(actionId, event)
}
