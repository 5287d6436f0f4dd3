/*
 * Assembles the platform MVI store from its parts. TorveTorController is the receiver, and an
 * empty TorveTorState is the initial state. PlatformActionHandler is the only effect,
 * TorveTorReducer applies updates, and PlatformEffectHandler acts as the navigator. Each override
 * returns a new instance whenever the store calls it.
 */
package app.data.helpers

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect
import app.product.launch.CurrentActivityProvider

class PlatformFeature() : MviStore<PlatformAction, TorveTorState, Any>() {

    override fun createReceiver(): ActionReceiver<PlatformAction> =
        TorveTorController()

    override fun createInitialState(): TorveTorState = TorveTorState()

    override fun createEffects(): Array<SideEffect<PlatformAction, TorveTorState, Any>> = arrayOf(
        PlatformActionHandler(),
    )

    override fun createReducer(): Reducer<TorveTorState, PlatformAction> =
        TorveTorReducer()

    /**
     * The navigator gets a new CurrentActivityProvider as its activity provider.
     */
    override fun createNavigator(): ActionListener<PlatformAction> =
        PlatformEffectHandler( CurrentActivityProvider())
}
