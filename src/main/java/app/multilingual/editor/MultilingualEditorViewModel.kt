/*
 * Holds the multilingual editor's state and turns UI events into updates, each applied by a small
 * state-to-state function class. Effects are emitted on a child scope. runWithStatus brackets a
 * suspend block with a counter increment and decrement, so the state can report pending work.
 */
package app.multilingual.editor

import app.base.BaseViewModel
import app.category2.MultilingualNameUpdater
import androidx.lifecycle.viewModelScope
import app.util3.AppHelpers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class MultilingualEditorViewModel(
    internal val title: String,
    internal val subtitle: String,
    internal val dataSource: MultilingualNameUpdater
) : BaseViewModel<MultilingualTextEditorState, EditorEffect>() {

    internal val scope =
        run {
            val parent = viewModelScope
            // The SupervisorJob is a child of viewModelScope's job, so it is cancelled with it,
            // while one failing child does not cancel its siblings.
            val context = SupervisorJob(viewModelScope.coroutineContext.job)
            return@run AppHelpers.createScopeWithContext(parent, context)
        }

    override fun createInitialState(): MultilingualTextEditorState {
        return MultilingualTextEditorState()
    }

    fun emitEffect(effect: EditorEffect) {
        scope.launch {
            commands.emit(effect)
        }
    }


    /** The primary field's text changed: it becomes the edited primary value, valid again. */
    fun onPrimaryLanguageValueChanged(value: String) = updateState(SetPrimaryValueLambda(value))

    /** A secondary field's text changed: that language's edited value is replaced. */
    fun onSecondaryLanguageValueChanged(value: DisplayedLanguageValue) = updateState(ReplaceLanguageValueLambda(value))

    fun setPrimaryValid(isValid: Boolean) = updateState(SetPrimaryValidLambda(isValid))

    internal suspend fun runWithStatus(
        function: suspend () -> Unit
    ) {
        updateState { it.copy(asyncTasksCounter = it.asyncTasksCounter + 1) }
        // runCatching swallows any failure of function, so the decrement still runs; without it a
        // throw would leave asyncTasksCounter raised and hasAsyncTasks true.
        runCatching { function() }
        updateState { it.copy(asyncTasksCounter = it.asyncTasksCounter - 1) }
    }

}
