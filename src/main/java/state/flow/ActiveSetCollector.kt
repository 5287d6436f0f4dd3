/*
 * Collects the shared event stream and keeps a Compose boolean true while any ActiveSetAddedEvent
 * has no matching ActiveSetRemovedEvent.
 */
package state.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveSetCollector(
    private val source: EventSource,
    private val hasItemsState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any?>()
        source.events.collect(
            ActiveSetEmitter(list, hasItemsState)
        )
    }

    /**
     * Holds added events in arrival order; a removal drops the first entry equal to the item it
     * carries.
     */
    private class ActiveSetEmitter(
        private val list: ArrayList<Any?>,
        private val hasItemsState: MutableState<Boolean>,
    ) : FlowCollector<StateEvent> {

        override suspend fun emit(value: StateEvent) {
            if (value is ActiveSetAddedEvent) {
                list.add(value)
            } else if (value is ActiveSetRemovedEvent) {
                list.remove(value.item)
            }
            // Set after every event, so the state is written even for events this collector
            // ignores.
            hasItemsState.value = list.isNotEmpty()
        }
    }
}
