/*
 * Passes each changed text to the view's text-changed listener; nothing happens while none is set.
 */
package app.ui.listeners

import com.ecwid.android.general.base.views.OneLineEditView

internal class OneLineEditTextForwarder(private val view: OneLineEditView) : Function1<String, Unit> {
    override operator fun invoke(text: String) {
        view.onTextChangedListener?.invoke(text)
    }
}
