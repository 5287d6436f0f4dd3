/*
 * Exposes the read-only stream of state events that collectors subscribe to.
 */
package state.flow

import kotlinx.coroutines.flow.SharedFlow

internal interface EventSource {
    val events: SharedFlow<StateEvent>
}
