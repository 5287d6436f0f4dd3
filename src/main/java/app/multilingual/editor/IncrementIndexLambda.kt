/*
 * Raises asyncTasksCounter by one per started task and is paired with DecrementIndexLambda when
 * the task ends.
 */
package app.multilingual.editor

internal object IncrementIndexLambda : (MultilingualTextEditorState) -> MultilingualTextEditorState {
    override fun invoke(state: MultilingualTextEditorState): MultilingualTextEditorState =
        state.copy(asyncTasksCounter = state.asyncTasksCounter + 1)
}
