/*
 * Runs the asynchronous side of the fulfillment store, turning order actions into list loads,
 * navigation effects or a repository fetch. A load picks the scheduled or pending pager from the
 * state, then either refreshes it or dispatches a new one. Loading actions bracket that work, and
 * FulfillmentReducer applies them. A successful fetch reloads the list and dispatches the loaded
 * page for ReportPageHandler. Both thrown failures and repository-reported failures go through
 * reportError.
 */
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
import fulfillment.PickupScheduleState

internal class FulfillmentHandler : AsyncEffectHandler<FulfillmentAction, PickupScheduleState, ErrorState>() {

    /**
     * A single repository per handler, shared by the order fetch, the record-count query and both
     * pagers' page callbacks.
     */
    val ordersRepository = OrderRepository()

    companion object {
        // Shared by the repository failure callback and onEffectError. The message falls back to
        // an empty string when the throwable has none. Loading is reset, so a failed effect leaves
        // isLoading false.
        fun reportError(
            e: Throwable,
            sink: ActionMessageSink<FulfillmentAction, ErrorState>
        ) {
            e.printStackTrace()
            sink.postWithExpiry(ErrorState.ErrorMessage(e.localizedMessage ?: ""))
            sink.onAction(Reflection.SetLoading(false))
        }
    }

    override fun runEffect(
        action: FulfillmentAction,
        state: PickupScheduleState,
        dispatcher: MviStore.CompositeDispatcher<FulfillmentAction, ErrorState>
    ) {
        // Only OrderAction triggers work here; effects, state actions and page actions dispatched
        // back into the store fall into the else branch.
        when (action) {
            is OrderAction -> when (action) {
                is OrderAction.LoadSchedule -> handleStatusChange(
                    action.kind,
                    state,
                    dispatcher
                )

                is OrderAction.DateChanged -> handleStatusChange(
                    action.kind,
                    state,
                    dispatcher
                )

                is OrderAction.Load -> handleStatusChange(action.kind, state, dispatcher)

                is OrderAction.SetLoading -> dispatcher.onAction(FulfillmentEffect.LoadingChanged(action.loading))

                is OrderAction.ItemClicked -> dispatcher.onAction(FulfillmentEffect.ShowMessage(action.order.orderNumber))

                is OrderAction.ViewTypeToggled ->
                    ordersRepository.fetchOrderAsync(
                        action.order.orderNumber,
                        FulfillmentStatus.Delivered,
                        {
                            // Reloads the list using the state captured when the toggle arrived,
                            // then hands the fetched order to ReportPageHandler through
                            // PageLoaded.
                            handleStatusChange(action.kind, state, dispatcher)
                            dispatcher.onAction(PageAction.PageLoaded(it))
                        },
                        { reportError(it, dispatcher) })

                OrderAction.Close -> dispatcher.onAction(FulfillmentEffect.Dismiss)

                OrderAction.Init -> Unit
            }

            else -> Unit
        }
    }

    override fun onEffectError(
        e: Throwable,
        action: FulfillmentAction,
        state: PickupScheduleState,
        sink: ActionMessageSink<FulfillmentAction, ErrorState>
    ) {
        reportError(e, sink)
    }

    /**
     * LoadSchedule, DateChanged, Load and ViewTypeToggled all end here, so they behave the same for
     * a given kind.
     */
    private fun handleStatusChange(
        kind: PickupScheduleState.ViewType,
        state: PickupScheduleState,
        sink: ActionMessageSink<FulfillmentAction, ErrorState>
    ) {
        // Only the scheduled view also refreshes the last-updated value; the query result is
        // dispatched as SetTimestamp when it arrives.
        if (kind == PickupScheduleState.ViewType.SCHEDULED) {
            AppUtils.subscribeAsync(
                { sink.onAction(Reflection.SetTimestamp(it)) },
                work = RecordCountQuery(ordersRepository)
            )
        }
        val pager = when (kind) {
            PickupScheduleState.ViewType.SCHEDULED -> state.scheduled
            PickupScheduleState.ViewType.PENDING -> state.pending
        }
        // the pager is only created when the state has none yet
        val apply: () -> Reflection = when (kind) {
            // Each new pager's fetch callback ignores its third argument, pages by offset and
            // limit, and subscribes the pager's target to the repository result.
            PickupScheduleState.ViewType.SCHEDULED -> {
                {
                    Reflection.SetScheduled(
                        SearchPager(
                            Order::class.java,
                            { target, _, offset, limit -> ordersRepository.getForScheduledPickupOrders(offset, limit, target::subscribe) })
                    )
                }
            }

            PickupScheduleState.ViewType.PENDING -> {
                {
                    Reflection.SetPending(
                        SearchPager(
                            Order::class.java,
                            { target, _, offset, limit -> ordersRepository.getForPendingPickupOrders(offset, limit, target::subscribe) })
                    )
                }
            }
        }
        // The loading flag goes false as soon as refresh or the dispatch returns; nothing here
        // waits for the pager's page to arrive.
        sink.onAction(Reflection.SetLoading(true))
        pager?.refresh() ?: sink.onAction(apply())
        sink.onAction(Reflection.SetLoading(false))
    }
}
