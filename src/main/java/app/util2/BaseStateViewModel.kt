/*
 * Holds one-shot state: setState emits into a StateFlow from viewModelScope, and observeState
 * passes on only non-null values, resetting the state to null as each one goes through.
 */
package app.util2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

abstract class BaseStateViewModel<Type> : ViewModel() {
    val state = MutableStateFlow<Type?>(null)

    val observeState
        get() = NonNullFlow(state).onEach {
            state.value = null // clear the value once it has been passed on
        }

    fun setState(value: Type?) {
        viewModelScope.launch { state.emit(value) }
    }
}
