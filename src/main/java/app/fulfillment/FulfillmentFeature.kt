/*
 * Builds the fulfillment MVI store from its parts. FulfillmentHandler runs effects for incoming
 * actions, and FulfillmentReducer folds state actions into PickupScheduleState. ReportPageHandler
 * receives page actions, and FulfillmentEffectHandler navigates on effects. The store starts from
 * a default PickupScheduleState, and FulfillmentHolder creates the single instance.
 */
package app.fulfillment

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect
import fulfillment.PickupScheduleState

internal class FulfillmentFeature : MviStore<FulfillmentAction, PickupScheduleState, ErrorState>() {

    override fun createReceiver(): ActionReceiver<FulfillmentAction> = ReportPageHandler()

    override fun createInitialState(): PickupScheduleState  = PickupScheduleState()

    override fun createEffects(): Array<SideEffect<FulfillmentAction, PickupScheduleState, ErrorState>> =
        arrayOf(FulfillmentHandler())

    override fun createReducer(): Reducer<PickupScheduleState, FulfillmentAction> =
        FulfillmentReducer()

    override fun createNavigator(): ActionListener<FulfillmentAction> =
        FulfillmentEffectHandler()
}
