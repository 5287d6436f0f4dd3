/*
 * Action carrying loaded order details, which ReportPageHandler rebroadcasts on the event bus.
 */
package app.fulfillment

import app.order.events.OrderDetails

sealed class PageAction : FulfillmentAction() {
    class PageLoaded(val page: OrderDetails) : PageAction()
}
