package app.checkout2

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect

// The order editor store. kind only told it apart from the store the shrinker merged into this
// class (the billing period selection); that store's parts live in app.billing4.
class StoreFactory(private val kind: Int) : MviStore<Action2, OrderEditorState, CheckoutResult>() {

    override fun createReceiver(): ActionReceiver<Action2> = OrderEditorEventBusSubscriber()

    /**
     * Starts from an empty OrderEditorState.
     */
    override fun createInitialState(): OrderEditorState = OrderEditorState()

    override fun createEffects(): Array<SideEffect<Action2, OrderEditorState, CheckoutResult>> =
        arrayOf(OrderEditorMiddleware())

    override fun createReducer(): Reducer<OrderEditorState, Action2> = OrderStateReducer()

    override fun createNavigator(): ActionListener<Action2> = OrderEditorEffectHandler()
}
