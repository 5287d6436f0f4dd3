/*
 * Assembles the summary store: SummaryController feeds it actions, SummaryEffects does the
 * counting and saving, SummaryReducer applies the updates, and no navigator is set. The first
 * state is read from the same preferences SummaryEffects writes, so counts saved in an earlier run
 * show before any recount, and keys read with a default of 0 give 0 when missing.
 */
package store.summary

import belririo.ActionListener
import belririo.ActionReceiver
import belririo.MviStore
import belririo.Reducer
import belririo.SideEffect
import app.multiaccount.PrefsManager
import app.product.model.ProductsSummary
import app.summary.AbandonedOrdersSummary
import orders.FilterCounts
import utils.getLong

class SummaryFeature : MviStore<StoreEvent, StoreSummaryState, Any>() {

    override fun createReceiver(): ActionReceiver<StoreEvent> {
        return SummaryController()
    }

    override fun createInitialState(): StoreSummaryState {
        val prefs = PrefsManager.getPrefs(PrefsManager.PrefsName.STORE_SUMMARY)
        val processing = prefs.getLong("orders_processing")

        val newCount = prefs.getLong("orders_new", 0)
        val notShippedCount = prefs.getLong("orders_not_shipped", 0)
        val notPaidCount = prefs.getLong("orders_not_paid", 0)
        val forPickup = prefs.getLong("orders_for_pickup", 0)
        val forTodayPickup = prefs.getLong("orders_for_today_pickup", 0)

        val ordersSummary = FilterCounts(
            new = newCount,
            notShipped = notShippedCount,
            notPaid = notPaidCount,
            processing = processing,
            forPickup = forPickup,
            forTodayPickup = forTodayPickup
        )

        val lowStockCount = prefs.getLong("products_low_stock", 0)

        val productsSummary = ProductsSummary(lowStockCount)

        val abandonedOrders = prefs.getLong("abandoned_carts", 0)
        // Holds the raw bits of a double written by SummaryEffects; the default 0 decodes to 0.0.
        val abandonedOrdersTotal = prefs.getLong("abandoned_carts_total", 0)

        // fromBits reverses the toRawBits used when saving, so the total keeps its full double
        // value.
        val abandonedOrdersTotalDouble = Double.fromBits(abandonedOrdersTotal)
        val abandonedOrdersSummary = AbandonedOrdersSummary(abandonedOrders, abandonedOrdersTotalDouble)
        return StoreSummaryState(ordersSummary, productsSummary, abandonedOrdersSummary)
    }

    override fun createEffects(): Array<SideEffect<StoreEvent, StoreSummaryState, Any>> {
        return arrayOf(SummaryEffects())
    }

    override fun createReducer(): Reducer<StoreSummaryState, StoreEvent> {
        return SummaryReducer()
    }

    override fun createNavigator(): ActionListener<StoreEvent>? {
        // No navigation follows from these actions.
        return null
    }
}
