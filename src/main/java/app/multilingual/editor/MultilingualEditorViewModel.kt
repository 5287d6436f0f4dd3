package app.multilingual.editor

import app.base.BaseViewModel
import app.category2.MultilingualNameUpdater
import app.coroutines.CoroutineJobs
import app.lifecycle.viewModelScope
import app.util3.AppHelpers
import kotlinx.coroutines.g2_2
import kotlinx.coroutines.launch

class MultilingualEditorViewModel(
    internal val title: String,
    internal val subtitle: String,
    internal val dataSource: MultilingualNameUpdater
) : BaseViewModel<MultilingualTextEditorState, EditorEffect>() {

    /**
     * Effects launch in this scope, built from viewModelScope and its job.
     */
    private val scope =
        run {
            val parent = viewModelScope
            val context = g2_2(CoroutineJobs.jobOf(viewModelScope.coroutineContext))
            return@run AppHelpers.createScopeWithContext(parent, context)
        }

    override fun createInitialState(): MultilingualTextEditorState {
        return MultilingualTextEditorState()
    }

    /**
     * Emission runs in a launched coroutine, so callers never suspend waiting for a collector.
     */
    fun emitEffect(effect: EditorEffect) {
        scope.launch {
            commands.emit(effect)
        }
    }


    internal suspend fun runWithStatus(
        function: suspend () -> Unit
    ) {
        updateState(
            EditDescriptionClickListener.loadingState
        )
        // Any exception from function is swallowed, so the idle state below is still set.
        runCatching { function() }
        updateState(GardaLinPresenter.idleState)
    }

}
