/*
 * Declares Idle, the sync action on which SummaryEffects recounts orders only.
 */
package store.summary

sealed class SyncState : SyncAction() {
    object Idle : SyncState()
}
