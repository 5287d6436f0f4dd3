/*
 * Rebroadcasts each loaded order page from the fulfillment store as an
 * OrderFulfillmentStatusUpdated event on the default EventBus, for subscribers outside the store.
 */
package app.fulfillment

import belririo.TypedActionHandler
import org.greenrobot.eventbus.EventBus
import app.order.events.OrderFulfillmentStatusUpdated

internal class ReportPageHandler : TypedActionHandler<FulfillmentAction, PageAction>(PageAction::class.java) {
    override fun handleTyped(action: PageAction) {
        when (action) {
            is PageAction.PageLoaded -> EventBus.getDefault().post(OrderFulfillmentStatusUpdated(action.page))
        }
    }
}
