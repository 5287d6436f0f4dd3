package app.util2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class NonNullFlow<T>(
    upstream: MutableStateFlow<T?>,
) : Flow<T & Any> {
    val upstream: Flow<T?> = upstream

    override suspend fun collect(collector: FlowCollector<T & Any>) {
        // Nulls are dropped, and the remaining values are passed on with the state's own type.
        upstream.collect { value ->
            value?.let { collector.emit(it) } // Emit only non-null values
        }
    }
}
