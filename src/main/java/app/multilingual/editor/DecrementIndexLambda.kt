/*
 * Lowers asyncTasksCounter by one, undoing an IncrementIndexLambda step; no lower bound is
 * applied.
 */
package app.multilingual.editor

internal object DecrementIndexLambda : (MultilingualTextEditorState) -> MultilingualTextEditorState {
    override fun invoke(state: MultilingualTextEditorState): MultilingualTextEditorState =
        state.copy(asyncTasksCounter = state.asyncTasksCounter - 1)
}
