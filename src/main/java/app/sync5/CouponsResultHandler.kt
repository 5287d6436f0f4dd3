/*
 * Persists each reported chain state under this sync's tag, together with its parameters.
 */
package app.sync5

import app.sync4.SyncChainState

internal class CouponsResultHandler(private val params: SyncParams) : Function1<SyncChainState, Unit> {
    override fun invoke(state: SyncChainState) {
        SyncService.saveSyncState2(
            params.tag,
            params,
            state
        )
    }
}
