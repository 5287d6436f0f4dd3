/*
 * Actions the controller raises: three say what changed, and the fourth carries a loaded
 * abandoned-orders summary.
 */
package store.summary

import app.summary.AbandonedOrdersSummary

sealed class SummaryEvent : StoreEvent() {

    object OrdersChanged : SummaryEvent()

    object ProductsChanged : SummaryEvent()

    object PrileRaChanged : SummaryEvent()

    data class ReceivedPrileRaSummary(val prileRaSummary: AbandonedOrdersSummary)
        : SummaryEvent()
}
