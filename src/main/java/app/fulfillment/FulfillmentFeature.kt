package app.fulfillment

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect

/**
 * ReportPageHandler receives actions, FulfillmentHandler runs effects, the reducer applies
 * Reflection actions and FulfillmentEffectHandler navigates.
 */
internal class FulfillmentFeature : MviStore<FulfillmentAction, ItemDescriptorT>() {

    override fun createReceiver(): ActionReceiver<FulfillmentAction> = ReportPageHandler()

    override fun createInitialState(): ItemDescriptorT  = ItemDescriptorT()

    override fun createEffects(): Array<SideEffect<FulfillmentAction, ItemDescriptorT>> =
        arrayOf(FulfillmentHandler())

    override fun createReducer(): Reducer<FulfillmentAction, ItemDescriptorT> =
        FulfillmentReducer()

    override fun createNavigator(): ActionListener<FulfillmentAction> =
        FulfillmentEffectHandler()
}
