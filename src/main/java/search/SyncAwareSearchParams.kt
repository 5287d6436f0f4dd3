/*
 * Pairs the search text with a flag telling whether syncing is in progress.
 */
package search

data class SyncAwareSearchParams(val searchText: String, val isSyncing: Boolean)
