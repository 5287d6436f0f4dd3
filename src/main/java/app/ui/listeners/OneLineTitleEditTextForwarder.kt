/*
 * Hands each changed title text to the view's text-changed listener, if one is attached.
 */
package app.ui.listeners

import com.ecwid.android.general.base.views.OneLineTitleEditView

internal class OneLineTitleEditTextForwarder(private val view: OneLineTitleEditView) : Function1<String, Unit> {
    override operator fun invoke(text: String) {
        view.onTextChangedListener?.invoke(text)
    }
}
