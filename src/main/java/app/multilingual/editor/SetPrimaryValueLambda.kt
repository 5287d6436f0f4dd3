/*
 * Replaces the edited primary text but keeps its language code, so code "en" with "Shoes" gives
 * LanguageValue("en", "Shoes"); validity resets to true.
 */
package app.multilingual.editor

import com.ecwid.android.multilingual.LanguageValue

internal class SetPrimaryValueLambda(
    private val value: String,
) : (MultilingualTextEditorState) -> MultilingualTextEditorState {
    override fun invoke(
        s: MultilingualTextEditorState
    ): MultilingualTextEditorState {
        return s.copy(
            editedPrimaryValue = LanguageValue(s.committedPrimaryValue.languageCode, value),
            isPrimaryValueValid = true
        )
    }
}
