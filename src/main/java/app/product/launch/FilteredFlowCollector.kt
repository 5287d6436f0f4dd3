package app.product.launch

import kotlinx.coroutines.flow.FlowCollector

// Forwards every value except the state that was already handled before collecting started.
internal class FilteredFlowCollector<T>(
    private val delegate: FlowCollector<T?>,
    private val expectedState: T?
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // The skip uses equality, so a null expectedState drops every null emission.
        if (value != expectedState) {
            delegate.emit(value)
        }
    }
}
