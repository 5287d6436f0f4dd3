/*
 * Serves both sending and receiving of state events through one shared flow.
 */
package state.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class SharedEventBus : EventBus, EventSource {

    /**
     * With no replay, late collectors miss earlier events; 16 slots are buffered, and when they
     * are full the oldest is dropped, so tryEmit succeeds and emit does not suspend.
     */
    private val flow = MutableSharedFlow<StateEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun tryEmit(event: StateEvent): Boolean {
        return flow.tryEmit(event)
    }

    override suspend fun emit(event: StateEvent) {
        flow.emit(event)
    }

    override val events: SharedFlow<StateEvent>
        get() = flow
}
