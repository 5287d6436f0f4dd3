/*
 * Builds the MVI store for the site card from factory overrides. It starts from a default
 * SiteCardState and runs LaunchStateController as its single side effect. It reduces with
 * SiteCardReducer, takes profile events in through ProfileLoadedSubscriber and routes navigation
 * through SiteCardNavigator. LaunchModule initialises the dispatcher of the shared instance.
 */
package app.product.launch

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect
import launch.SiteCardState

class LaunchComponent : MviStore<SiteAction, SiteCardState, Any>() {

    override fun createInitialState(): SiteCardState {
        return SiteCardState()
    }

    override fun createEffects(): Array<SideEffect<SiteAction, SiteCardState, Any>> {
        return arrayOf(LaunchStateController())
    }

    override fun createReducer(): Reducer<SiteCardState, SiteAction> {
        return SiteCardReducer()
    }

    override fun createReceiver(): ActionReceiver<SiteAction> {
        return ProfileLoadedSubscriber()
    }

    override fun createNavigator(): ActionListener<SiteAction> {
        return SiteCardNavigator()
    }
}
