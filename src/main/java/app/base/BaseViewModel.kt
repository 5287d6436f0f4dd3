package app.base

import androidx.lifecycle.ViewModel
import app.helpers.AppHelpers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseViewModel<ViewState : Any, ViewCommand> : ViewModel() {
  /**
   * createInitialState runs during base construction, before subclass fields are set, so it must
   * not read them.
   */
  private val _state = AppHelpers.createStateFlow(createInitialState())
  val state: StateFlow<ViewState> get() = _state

  /**
   * With no replay or buffer, emitting suspends until every collector receives it.
   */
  val commands = MutableSharedFlow<ViewCommand>()

  protected fun getState(): ViewState = _state.value

  fun updateState(update: (ViewState) -> ViewState) {
    _state.value = update(_state.value)
  }

  /** Sends [command] to the collectors of [commands], suspending until they have taken it. */
  protected suspend fun emitCommand(command: ViewCommand) {
    commands.emit(command)
  }

  protected abstract fun createInitialState(): ViewState
}
