/*
 * State update that sets only the primary value's validity flag; setPrimaryValid applies it.
 */
package app.multilingual.editor

internal class SetPrimaryValidLambda(
    private val isValid: Boolean,
) : (MultilingualTextEditorState) -> MultilingualTextEditorState {
    override fun invoke(state: MultilingualTextEditorState): MultilingualTextEditorState {
        return state.copy(isPrimaryValueValid = isValid)
    }
}
