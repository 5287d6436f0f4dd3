package app.mainscreen.sections

import app.badges.StoreBadgesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Flow that maps each [StoreBadgesState] of the upstream flow to its
 * [StoreBadgesState.isAnyBadgeVisible] flag.
 *
 * Each collection of this flow starts a new upstream collection.
 */
internal class BadgeFlowMapper(private val upstream: StateFlow<StoreBadgesState>) : Flow<Boolean> {
    /**
     * A StateFlow never completes, so this returns only on cancellation; collecting twice runs two
     * upstream collections.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BadgeFlagMapper(collector))
    }
}
