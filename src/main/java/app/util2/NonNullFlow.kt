package app.util2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class NonNullFlow(
    upstream: MutableStateFlow<*>,
) : Flow<Any> {
    val upstream: Flow<Any?> = upstream

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Nulls are dropped, and the remaining values are passed on typed as Any.
        upstream.collect { value ->
            value?.let { collector.emit(it) } // Emit only non-null values
        }
    }
}
