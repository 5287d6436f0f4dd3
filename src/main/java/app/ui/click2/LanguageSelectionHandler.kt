/*
 * Handles a tapped language by finding its full description in the view model's current state and
 * passing the stored value to the description saver with the entity id. The first entry in
 * fullDescriptions is the primary one and goes through logError without a code; any other goes
 * through logEvent with its code.
 */
package app.ui.click2

import app.multilingual.editor.DisplayedLanguageValue
import com.ecwid.android.features.multilingual.description.view.MultilingualDescriptionEditorFragment

class LanguageSelectionHandler(
    val fragment: MultilingualDescriptionEditorFragment
) : (DisplayedLanguageValue) -> Unit {
    override fun invoke(language: DisplayedLanguageValue) {
        val viewModel = fragment.viewModel
        val state = viewModel.state.value
        val languageCode = language.languageCode
        // A code with no matching entry leads to no call at all.
        val translation = state.fullDescriptions.find { code ->
            code.languageCode == languageCode
        }

        if (translation != null) {
            // Cannot be null here, since a matching entry proves the list is non-empty.
            val primaryLanguageCode = state.fullDescriptions.getOrNull(0)?.languageCode
            val isPrimaryLanguageSelected = primaryLanguageCode == languageCode

            // The main language is opened without a language code, translations with one
            if (isPrimaryLanguageSelected) {
                viewModel.descriptionSaver.logError(viewModel.entityId, translation.languageValue)
            } else {
                viewModel.descriptionSaver.logEvent(viewModel.entityId, languageCode, translation.languageValue)
            }
        }
    }
}
