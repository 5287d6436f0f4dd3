package app.util2

/**
 * The sync window: how far before the local date and after the remote date a sync reaches
 * (one minute each way), and the page size it fetches in (as PageSyncer's).
 */
object SyncWindow {
    const val batchSize = 100
    const val throttleBeforeMillis = 60_000L
    const val throttleAfterMillis = 60_000L
}
