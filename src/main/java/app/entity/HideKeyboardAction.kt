/*
 * Shows the keyboard for the edit view fixed at construction, then the fragment's editor toolbar,
 * as a function object taking no argument.
 */
package app.entity

import app.keyboard.KeyboardHelper
import com.ecwid.android.features.multilingual.text.view.MultilingualTextEditorFragment
import com.ecwid.android.general.base.views.OneLineEditView

internal class HideKeyboardAction(
    private val fragment: MultilingualTextEditorFragment,
    private val editView: OneLineEditView
) : () -> Unit {
    override fun invoke() {
        KeyboardHelper.showKeyboardForOneLineEdit(editView)
        fragment.cardWidget.showEditorToolbar()
    }
}
