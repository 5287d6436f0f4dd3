/*
 * Shows the soft keyboard for the given one-line edit view, then the fragment's editor toolbar, as
 * a function object that takes that view.
 */
package app.entity

import app.keyboard.KeyboardHelper
import com.ecwid.android.features.multilingual.text.view.MultilingualTextEditorFragment
import com.ecwid.android.general.base.views.OneLineEditView

internal class EditViewFocusAction(private val fragment: MultilingualTextEditorFragment) : (OneLineEditView) -> Unit {
    override fun invoke(it: OneLineEditView) {
        KeyboardHelper.showKeyboardForOneLineEdit(it)
        fragment.cardWidget.showEditorToolbar()
    }
}
