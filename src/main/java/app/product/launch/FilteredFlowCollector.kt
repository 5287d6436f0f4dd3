package app.product.launch

import kotlinx.coroutines.flow.FlowCollector

// Forwards every value except the state that was already handled before collecting started.
internal class FilteredFlowCollector<T>(
    private val delegate: FlowCollector<T?>,
    private val expectedState: T?
) : FlowCollector<T?> {
    private var isFirstEmission = true

    override suspend fun emit(value: T?) {
        // The skip uses equality and applies only to the first emission.
        val skip = isFirstEmission && value == expectedState
        isFirstEmission = false
        if (!skip) {
            delegate.emit(value)
        }
    }
}
