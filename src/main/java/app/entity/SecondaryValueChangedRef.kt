/*
 * Forwards an edited secondary-language value, which carries its language code and name, to the
 * view model's change handler.
 */
package app.entity

import app.multilingual.editor.DisplayedLanguageValue
import app.multilingual.editor.MultilingualEditorViewModel

class SecondaryValueChangedRef(private val viewModel: MultilingualEditorViewModel) :
    (DisplayedLanguageValue) -> Unit {
    override fun invoke(value: DisplayedLanguageValue) {
        viewModel.onSecondaryLanguageValueChanged(value)
    }
}
