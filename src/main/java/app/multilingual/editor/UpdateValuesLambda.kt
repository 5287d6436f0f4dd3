/*
 * Sets new initial values and leaves the edited ones untouched, so hasUnsavedChanges then compares
 * the current edits against this new baseline.
 */
package app.multilingual.editor

import com.ecwid.android.multilingual.LanguageValue

internal class UpdateValuesLambda(
    private val primaryValue: LanguageValue,
    private val secondaryValues: List<LanguageValue>,
) : (MultilingualTextEditorState) -> MultilingualTextEditorState {
    override fun invoke(state: MultilingualTextEditorState): MultilingualTextEditorState {
        return state.copy(
            initialPrimaryValue = primaryValue,
            initialSecondaryValues = secondaryValues

        )
    }
}
