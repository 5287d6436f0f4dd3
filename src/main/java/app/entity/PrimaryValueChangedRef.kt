/*
 * Forwards a new primary-language value to the view model's change handler.
 */
package app.entity

import app.multilingual.editor.MultilingualEditorViewModel

class PrimaryValueChangedRef(private val viewModel: MultilingualEditorViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onPrimaryLanguageValueChanged(value)
    }
}
