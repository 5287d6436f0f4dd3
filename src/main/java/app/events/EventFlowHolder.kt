/*
 * Holds an untyped event flow that replays the latest event to new collectors.
 */
package app.events

import kotlinx.coroutines.flow.MutableSharedFlow

class EventFlowHolder {

    val events: MutableSharedFlow<Any> = MutableSharedFlow(1)
}
