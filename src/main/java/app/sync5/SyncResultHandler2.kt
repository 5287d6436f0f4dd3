/*
 * Progress callback for the products sync that saves each chain state under the params' tag,
 * together with the params.
 */
package app.sync5

import app.sync4.SyncChainState

internal class SyncResultHandler2(private val syncParams: SyncParams) : (SyncChainState) -> Unit {
    override fun invoke(state: SyncChainState) {
        SyncService.saveSyncState2(
            syncParams.tag,
            syncParams,
            state
        )
    }

}
