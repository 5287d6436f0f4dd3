package app.fulfillment

import belririo.MviStore

object FulfillmentHolder {
    /**
     * One shared store, with its dispatcher initialized on first access.
     */
    val instance: MviStore<FulfillmentAction, ItemDescriptorT> =
        FulfillmentFeature().apply { initDispatcher() }
}
