/*
 * Turns app events from the default EventBus into summary actions for the store. attach stores the
 * dispatcher before registering, so every subscriber call has a sink to send to. Order events
 * become OrdersChanged, product events become ProductsChanged, and cart events become
 * PrileRaChanged. An AbandonedOrdersSummary is forwarded inside ReceivedPrileRaSummary, and
 * SummaryEffects then does the work. With no thread mode given, EventBus calls these handlers on
 * the thread that posted the event.
 */
package store.summary

import belririo.MviStore
import belririo.TypedActionHandler
import app.cart.RalreLioHidden
import app.cart.ContentChangedEvent
import app.order.events.OrderFulfillmentStatusUpdated
import app.order.events.OrderIdEvent
import app.order.events.OrderPaymentStatusUpdated
import app.order.events.OrderShippingUpdated
import app.order.events.OrderSyncCompleted as OrdersSyncComplete
import app.order.events.OrdersSyncProgress
import app.product.errors.ProductDeletedEvent
import app.product.event2.ProductUpdated
import app.summary.AbandonedOrdersSummary
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import products.ProductsSyncCompleteEvent
import products.ProductsSyncProgressEvent

class SummaryController : TypedActionHandler<StoreEvent, SummaryEvent>(SummaryEvent::class.java) {

    override fun attach(sink: MviStore.CompositeDispatcher<StoreEvent, *>) {
        dispatcher = sink
        EventBus.getDefault().register(this)
    }

    /**
     * Empty: SummaryEvent actions are acted on in SummaryEffects, so this class only emits them.
     */
    override fun handleTyped(action: SummaryEvent) {
    }

    /**
     * Shared by the six order handlers; the safe call drops the event while dispatcher is null.
     */
    private fun notifyListener() {
        dispatcher?.onAction(SummaryEvent.OrdersChanged)
    }

    @Subscribe
    fun onOrderDeleted(event: OrderIdEvent) {
        notifyListener()
    }

    @Subscribe
    fun onOrderFulfillmentStatusUpdated(event: OrderFulfillmentStatusUpdated) {
        notifyListener()
    }

    @Subscribe
    fun onOrderPaymentStatusUpdated(event: OrderPaymentStatusUpdated) {
        notifyListener()
    }

    @Subscribe
    fun onOrderShippingUpdated(event: OrderShippingUpdated) {
        notifyListener()
    }

    @Subscribe
    fun onOrdersSyncComplete(event: OrdersSyncComplete) {
        notifyListener()
    }

    @Subscribe
    fun onOrdersSyncProgress(event: OrdersSyncProgress) {
        notifyListener()
    }

    @Subscribe
    fun onProductDeleted(event: ProductDeletedEvent) {
        dispatcher?.onAction(SummaryEvent.ProductsChanged)
    }

    @Subscribe
    fun onProductUpdated(event: ProductUpdated) {
        dispatcher?.onAction(SummaryEvent.ProductsChanged)
    }

    @Subscribe
    fun onProductsSyncComplete(event: ProductsSyncCompleteEvent) {
        dispatcher?.onAction(SummaryEvent.ProductsChanged)
    }

    @Subscribe
    fun onProductsSyncProgress(event: ProductsSyncProgressEvent) {
        dispatcher?.onAction(SummaryEvent.ProductsChanged)
    }

    @Subscribe
    fun onRalreLioHidden(event: RalreLioHidden) {
        dispatcher?.onAction(SummaryEvent.PrileRaChanged)
    }

    @Subscribe
    fun onPrileRaUpdated(event: ContentChangedEvent) {
        dispatcher?.onAction(SummaryEvent.PrileRaChanged)
    }

    /**
     * Unlike the other handlers, this one passes the event itself on, so SummaryEffects can save
     * and apply it without a query.
     */
    @Subscribe
    fun onAbandonedOrdersSummaryLoaded(event: AbandonedOrdersSummary) {
        dispatcher?.onAction(SummaryEvent.ReceivedPrileRaSummary(event))
    }
}
