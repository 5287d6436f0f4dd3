package app.fulfillment

import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import app.checkout3.OrderRepository
import app.checkout3.RecordCountQuery
import app.converters.AppUtils
import app.order4.Order
import app.search.SearchPager
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus

/**
 * Turns order actions into pager loads, navigation effects and reducer actions.
 */
internal class FulfillmentHandler : AsyncEffectHandler<FulfillmentAction, ItemDescriptorT>() {

    val ordersRepository = OrderRepository()

    companion object {
        // Logs the error and posts its message with expiry. It always clears the loading flag
        // afterwards.
        fun reportError(
            e: Throwable,
            sink: ActionMessageSink<FulfillmentAction, ErrorState>
        ) {
            e.printStackTrace()
            sink.postWithExpiry(ErrorState.Error(e.localizedMessage ?: ""))
            sink.onAction(Reflection.SetLoading(false))
        }
    }

    override fun runEffect(
        action: FulfillmentAction,
        state: ItemDescriptorT,
        dispatcher: MviStore.CompositeDispatcher
    ) {
        when (action) {
            is OrderAction -> when (action) {
                is OrderAction.Retry -> handleStatusChange(
                    action.kind,
                    state,
                    dispatcher
                )

                is OrderAction.Refresh -> handleStatusChange(
                    action.kind,
                    state,
                    dispatcher
                )

                is OrderAction.Load -> handleStatusChange(action.kind, state, dispatcher)

                is OrderAction.SetLoading -> dispatcher.onAction(FulfillmentEffect.LoadingChanged(action.loading))

                is OrderAction.ShowMessage -> dispatcher.onAction(FulfillmentEffect.ShowMessage(action.message.text))

                is OrderAction.Open ->
                    ordersRepository.fetchOrdersAsync(
                        action.order.orderId,
                        FulfillmentStatus.Delivered.value,
                        {
                            // Reloads the pager for the action's kind first, then announces the
                            // fetched order so ReportPageHandler can post it.
                            handleStatusChange(action.kind, state, dispatcher)
                            dispatcher.onAction(PageAction.PageLoaded(it))
                        },
                        { reportError(it, dispatcher) })

                OrderAction.Close -> dispatcher.onAction(FulfillmentEffect.Dismiss)
            }
        }
    }

    override fun handleError(
        e: Throwable,
        action: FulfillmentAction,
        state: ItemDescriptorT,
        sink: ActionMessageSink<FulfillmentAction, ErrorState>
    ) {
        reportError(e, sink)
    }

    /**
     * Retry, Refresh, Load and Open all end here, so they behave the same for a given kind.
     */
    private fun handleStatusChange(
        kind: ItemDescriptorT.Kind,
        state: ItemDescriptorT,
        sink: ActionMessageSink<FulfillmentAction, ErrorState>
    ) {
        // Only the scheduled list also refreshes the last-updated timestamp from a record count
        // query.
        if (kind == ItemDescriptorT.Kind.SCHEDULED) {
            AppUtils.subscribeAsync(
                { sink.onAction(Reflection.SetTimestamp(it)) },
                work = RecordCountQuery(ordersRepository)
            )
        }
        val pager = when (kind) {
            ItemDescriptorT.Kind.SCHEDULED -> state.scheduled
            ItemDescriptorT.Kind.PENDING -> state.pending
        }
        // the pager is only created when the state has none yet
        val apply: () -> Reflection = when (kind) {
            ItemDescriptorT.Kind.SCHEDULED -> {
                {
                    Reflection.SetScheduled(
                        SearchPager(
                            Order::class.java,
                            { target, _, offset, limit -> ordersRepository.getForScheduledPickupOrders(offset, limit, target::setLoadedPage) })
                    )
                }
            }

            ItemDescriptorT.Kind.PENDING -> {
                {
                    Reflection.SetPending(
                        SearchPager(
                            Order::class.java,
                            { target, _, offset, limit -> ordersRepository.getForPendingPickupOrders(offset, limit, target::setLoadedPage) })
                    )
                }
            }
        }
        sink.onAction(Reflection.SetLoading(true))
        // An existing pager is refreshed; otherwise apply() builds one for the reducer to store.
        // Loading is cleared as soon as this returns.
        pager?.refresh() ?: sink.onAction(apply())
        sink.onAction(Reflection.SetLoading(false))
    }
}
