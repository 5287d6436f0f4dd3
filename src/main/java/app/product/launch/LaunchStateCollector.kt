/*
 * Collects the controller's launch state flow and feeds each value through emitLaunchState and
 * then emitResult, the same two steps the ProfileLoaded handler runs for the initial value. The
 * FilteredFlowCollector wrapper drops a first emission equal to the launch state that was already
 * handled, so that value is not reported twice. run suspends until the flow ends or its coroutine
 * is cancelled.
 */
package app.product.launch

import launch.SiteCardState
import belririo.ActionMessageSink
import app.account.settings2.AccountSettings
import app.content.LaunchState
import kotlinx.coroutines.flow.FlowCollector

class LaunchStateCollector(
    private val owner: LaunchStateController,
    private val launchState: LaunchState?,
    private val profile: AccountSettings,
    private val callback: ActionMessageSink<SiteAction, Any>,
    private val action: SiteAction,
    private val state: SiteCardState
) {
    suspend fun run() {
        owner.launchState.launchState()
            .collect(LaunchStateEmitter(owner, profile, callback, action, state).let { FilteredFlowCollector(it, launchState) })
    }

    internal class LaunchStateEmitter(
        private val owner: LaunchStateController,
        private val profile: AccountSettings,
        private val callback: ActionMessageSink<SiteAction, Any>,
        private val action: SiteAction,
        private val state: SiteCardState
    ) : FlowCollector<LaunchState?> {
        override suspend fun emit(value: LaunchState?) {
            // Same order as the synchronous ProfileLoaded path: the descriptor goes first, then
            // the URL, cover and status.
            owner.emitLaunchState(profile, value, callback)
            owner.emitResult(profile, value, action, state, callback)
        }
    }
}
