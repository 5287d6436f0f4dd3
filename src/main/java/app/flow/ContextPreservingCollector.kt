/*
 * Wraps a FlowCollector so every emitted value reaches it through DeviceUtils.runWithContext,
 * together with the captured context and a state value derived from that context.
 */
package app.flow

import app.util.DeviceUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.c0_2

internal class ContextPreservingCollector<T>(collector: FlowCollector<T>, context: CoroutineContext) : FlowCollector<T> {

    private val emitter: suspend (T) -> Unit = { collector.emit(it) }
    /**
     * Folded once at construction, starting from 0, and reused unchanged for every emit.
     */
    private val contextState: Any = context.fold(0, c0_2.b_5)
    private val context = context

    override suspend fun emit(value: T) {
        DeviceUtils.runWithContext(context, value, contextState, emitter)
    }

}
