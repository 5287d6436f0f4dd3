package app.checkout2

import secondstore.SecondStoreEffectHandler
import secondstore.SecondStoreMiddleware
import secondstore.SecondStoreReceiver
import secondstore.SecondStoreReducer
import secondstore.SecondStoreState
import store.BaseStoreFactory
import store.EffectHandler
import store.Middleware
import store.Receiver
import belririo.Reducer

// Builds the order editor store for kind 0 and the second store for any other kind
class StoreFactory(private val kind: Int) : BaseStoreFactory() {

    /**
     * Every create method must branch on kind the same way, so order editor parts are never mixed
     * with second store parts.
     */
    override fun createReceiver(): Receiver {
        return when (kind) {
            0 -> OrderEditorEventBusSubscriber()
            else -> SecondStoreReceiver()
        }
    }

    /**
     * Kind 0 starts from an empty OrderEditorState; any other kind gets the second store's state.
     */
    override fun createInitialState(): Any {
        return when (kind) {
            0 -> OrderEditorState()
            else -> SecondStoreState(0)
        }
    }

    override fun createEffects(): Array<Middleware> = when (kind) {
        0 -> arrayOf<Middleware>(OrderEditorMiddleware())
        else -> arrayOf<Middleware>(SecondStoreMiddleware())
    }

    override fun createReducer(): Reducer {
        return when (kind) {
            0 -> OrderStateReducer()
            else -> SecondStoreReducer()
        }
    }

    override fun createNavigator(): EffectHandler {
        return when (kind) {
            0 -> OrderEditorEffectHandler()
            else -> SecondStoreEffectHandler()
        }
    }
}
