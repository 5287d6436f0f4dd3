/*
 * Persists each reported chain state through SyncService under the tag of the sync it belongs to.
 */
package app.sync5

import app.sync4.SyncChainState

class SyncCallbackHandler(private val syncState: SyncParams) : (SyncChainState) -> Unit {
    override fun invoke(d: SyncChainState) {
        SyncService.saveSyncState2(syncState.tag, syncState, d)
    }

}
