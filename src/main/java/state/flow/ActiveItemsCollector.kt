/*
 * Collects the shared event stream and keeps a Compose boolean showing whether any
 * ActiveItemAddedEvent is still not matched by an ActiveItemRemovedEvent.
 */
package state.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveItemsCollector(
    private val source: EventSource,
    private val hasItemsState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A new list for each invoke, so a restarted collection forgets the items it held before.
        val list = ArrayList<Any?>()
        source.events.collect(
            ActiveItemsEmitter(list, hasItemsState)
        )
    }

    // Keeps added items until their removal event arrives and publishes whether any remain.
    private class ActiveItemsEmitter(
        private val list: ArrayList<Any?>,
        private val hasItemsState: MutableState<Boolean>,
    ) : FlowCollector<StateEvent> {

        override suspend fun emit(value: StateEvent) {
            if (value is ActiveItemAddedEvent) {
                list.add(value)
            } else if (value is ActiveItemRemovedEvent) {
                // Removes only the first equal entry; a removal that matches nothing leaves the
                // list, and therefore the state, unchanged.
                list.remove(value.item)
            }
            hasItemsState.value = list.isNotEmpty()
        }
    }
}
