/*
 * Editor state pairs the raw full descriptions with their display forms.
 */
package app.descriptions

import com.ecwid.android.multilingual.LanguageValue
import app.multilingual.editor.DisplayedLanguageValue

data class MultilingualDescriptionEditorState(
    val fullDescriptions: List<LanguageValue>,
    val shortDescriptions: List<DisplayedLanguageValue>,
) {
    /**
     * This is null while fullDescriptions is empty, as in the initial state.
     */
    val primaryValue: LanguageValue? = fullDescriptions.firstOrNull()
}
