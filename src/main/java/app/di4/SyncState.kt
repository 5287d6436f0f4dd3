/*
 * Models sync status as a closed set of cases, so a when over SyncState can be exhaustive without
 * an else branch.
 */
package app.di4

import java.util.Date

sealed class SyncState {
    /**
     * A single shared instance, so checks against Idle can use identity.
     */
    object Idle : SyncState()
    /**
     * A plain class rather than a data class, so two Synced values with equal timestamps still
     * compare unequal.
     */
    class Synced(val timestamp: Date) : SyncState()
}
