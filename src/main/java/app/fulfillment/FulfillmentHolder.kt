/*
 * Holds the single fulfillment store, created and given its dispatcher on first access.
 */
package app.fulfillment

import belririo.MviStore
import fulfillment.PickupScheduleState

object FulfillmentHolder {
    val instance: MviStore<FulfillmentAction, PickupScheduleState, ErrorState> =
        FulfillmentFeature().apply { initDispatcher() }
}
