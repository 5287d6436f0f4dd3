package app.mainscreen.sections

import app.badges.StoreBadgesState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards the [StoreBadgesState.isAnyBadgeVisible] flag of each
 * collected [StoreBadgesState] to the downstream collector.
 */
internal class BadgeFlagMapper(private val downstream: FlowCollector<Boolean>) : FlowCollector<StoreBadgesState> {
    /**
     * Distinct states with the same flag each emit, so downstream can get repeated values.
     */
    override suspend fun emit(value: StoreBadgesState) {
        downstream.emit(value.isAnyBadgeVisible)
    }
}
