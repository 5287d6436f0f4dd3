/*
 * Collects the shared event stream and keeps a Compose boolean true while any added item has been
 * neither closed nor removed.
 */
package state.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveEventsCollector(
    private val source: EventSource,
    private val hasItemsState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The list belongs to a single invoke, so each collection starts empty; collecting a
        // shared flow suspends until the coroutine is cancelled.
        val list = ArrayList<Any?>()
        source.events.collect(
            ActiveEventsEmitter(list, hasItemsState)
        )
    }

    // Both closing and removal end an added item.
    private class ActiveEventsEmitter(
        private val list: ArrayList<Any?>,
        private val hasItemsState: MutableState<Boolean>,
    ) : FlowCollector<StateEvent> {

        override suspend fun emit(value: StateEvent) {
            if (value is ItemAddedEvent) {
                list.add(value)
            } else if (value is ItemClosedEvent) {
                list.remove(value.item)
            } else if (value is ItemRemovedEvent) {
                list.remove(value.item)
            }
            // Rewritten after every event, including unrelated ones; for example, adding A and B
            // and then closing A gives true, and removing B then gives false.
            hasItemsState.value = list.isNotEmpty()
        }
    }
}
