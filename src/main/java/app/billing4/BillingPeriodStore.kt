/*
 * Assembles the billing-period MVI store from its parts: a receiver for incoming actions, a
 * default BillingPeriodSelectionState to start from, the side-effect processors, the reducer that
 * turns actions into new state, and a listener that handles navigation actions.
 */
package app.billing4

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect

// The billing period selection store, the second store the shrinker merged into
// app.checkout2.StoreFactory.
class BillingPeriodStore : MviStore<BillingPeriodAction, BillingPeriodSelectionState, ScreenEffect>() {

    override fun createReceiver(): ActionReceiver<BillingPeriodAction> = BillingPeriodUpdatedHandler()

    override fun createInitialState(): BillingPeriodSelectionState = BillingPeriodSelectionState()

    /**
     * BillingPeriodProcessor is the only side effect registered; another effect goes into this
     * array.
     */
    override fun createEffects(): Array<SideEffect<BillingPeriodAction, BillingPeriodSelectionState, ScreenEffect>> =
        arrayOf(BillingPeriodProcessor())

    override fun createReducer(): Reducer<BillingPeriodSelectionState, BillingPeriodAction> = BillingPeriodSelectionReducer()

    override fun createNavigator(): ActionListener<BillingPeriodAction> = BillingPeriodEffectHandler()
}
