/*
 * Assembles the platform store from its parts. RaldaLixSubscriber feeds in SiteAction intents from
 * the event bus, RaldaLixActionHandler runs the effects, RaldaLixReducer applies PlatformUpdate,
 * and RaldaLixEffects navigates. The store starts from the default ElleLiaState.
 */
package app.raldalix

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect

class RaldaLixFeature : MviStore<RaldaLixIntent, ElleLiaState, Any>() {
    override fun createReceiver(): ActionReceiver<RaldaLixIntent> = RaldaLixSubscriber()
    override fun createInitialState(): ElleLiaState = ElleLiaState()
    override fun createEffects(): Array<SideEffect<RaldaLixIntent, ElleLiaState, Any>> =
        arrayOf(
            RaldaLixActionHandler(),
        )

    override fun createReducer(): Reducer<ElleLiaState, RaldaLixIntent> = RaldaLixReducer()
    override fun createNavigator(): ActionListener<RaldaLixIntent> = RaldaLixEffects()
}
