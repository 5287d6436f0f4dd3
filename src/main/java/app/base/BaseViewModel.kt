/*
 * Base view model that holds one state value and a shared flow of commands. Subclasses supply the
 * initial state, change it with updateState and send commands with emitCommand.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpers.AppHelpers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<ViewState : Any, ViewCommand> : ViewModel() {
  /**
   * createInitialState is called while the base class is still being constructed, so an override
   * must not read the subclass's own properties.
   */
  private val _state = AppHelpers.createStateFlow(createInitialState())
  val state: StateFlow<ViewState> get() = _state

  /**
   * Has no replay or buffer, so emit suspends until every collector receives the command, and a
   * command sent while nothing is collecting is dropped.
   */
  val commands = MutableSharedFlow<ViewCommand>()

  protected fun getState(): ViewState = _state.value

  fun updateState(update: (ViewState) -> ViewState) {
    _state.value = update(_state.value)
  }

  /** Sends [command] to the collectors of [commands] from the view model scope. */
  protected open fun emitCommand(command: ViewCommand) {
    viewModelScope.launch { commands.emit(command) }
  }

  protected abstract fun createInitialState(): ViewState
}
