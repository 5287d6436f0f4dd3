/*
 * Discards edits by copying the initial values into the edited ones, so hasUnsavedChanges becomes
 * false.
 */
package app.multilingual.editor

object ResetEditedValuesLambda : (MultilingualTextEditorState) -> MultilingualTextEditorState {
    override fun invoke(state: MultilingualTextEditorState): MultilingualTextEditorState {
        return state.copy(
            editedPrimaryValue = state.initialPrimaryValue,
            editedSecondaryValues = state.initialSecondaryValues
        )
    }
}
