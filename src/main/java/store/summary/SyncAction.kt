package store.summary

/**
 * Sync actions sent into the summary store: a full sync (SyncActions.FullSync) or a sync state.
 */
sealed class SyncAction : StoreEvent()

object SyncActions {
    object FullSync : SyncAction()
}
