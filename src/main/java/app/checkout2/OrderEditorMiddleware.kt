/*
 * Turns order editor UI events and reducer actions into follow-up actions, screen navigation,
 * analytics and background work for creating or editing an order. runEffect is the single entry
 * point: OrderFormEvent and OrderEvent cases mostly translate into OrderAction or OpenScreen
 * dispatches, while each OrderAction is first recorded in a small undo history and may then
 * trigger a server recalculation. Recalculation goes through recalculate, either at once or
 * through a 500 ms debounced subject for typed money fields, and is gated by the initialized flag
 * that NetworkStatusChanged sets; an attempt made while it is false is remembered and replayed
 * once it turns true. Failures reaching onEffectError are turned into CheckoutResult messages by
 * the companion's handleError.
 */
package app.checkout2

import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import app.account.settings2.LocationGeocoder
import app.analytics4.Analytics
import app.analytics4.AnalyticsScreen2
import app.checkout.AddressType
import app.checkout3.OrderRepository
import app.config.TimeZoneProvider
import views.ViewUtils
import app.order.editor.EventPayloadMapper
import app.order.editor.OrderEditorFeature
import app.order5.OrderItem
import app.orders.api.OrderApis
import app.orders.pickup.OrdersStorage
import app.storage.CustomerStore
import app.util2.DateUtils2
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import com.ecwid.android.orders.model.events.OrderAddress
import com.ecwid.android.retrofit.RetrofitError
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Stack
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class OrderEditorMiddleware:AsyncEffectHandler<Action2, OrderEditorState, CheckoutResult> ()  {
    /**
     * Holds at most maxSize mementos of recently handled OrderAction values; runEffect pushes to
     * it and SaveRequested pops it to restore the previous entry's state.
     */
    private val history = UndoHistory()

    /**
     * Wraps a recalculation failure with its HTTP status, if any; handleError checks this type
     * first and reports it as TaxesNotRecalculatedError whatever the action was.
     */
    class OrderEditException(val statusCode: Int? = null, message: String? = null, exception: Throwable? = null) : IOException(message, exception)




    private val customerStore = CustomerStore(1)
    val orderStore = OrdersStorage()
    internal val addressStore = OrderApis()
    val orderRepository = OrderRepository()
    val tracker = EventPayloadMapper()

    /**
     * Gates network-bound work through whenInitialized. In this class it is written only from
     * NetworkStatusChanged with the current online flag, so it starts false and anything gated
     * before the first online event is answered with Cancelled.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Set when a recalculation was requested while initialized was false; compareAndSet on both
     * sides means repeated offline requests collapse into a single replay.
     */
    private val recalcScheduled = AtomicBoolean(false)
    /**
     * Set to true by onRecalcError on every recalculation failure except the 422 "No items
     * received" response.
     */
    val noItemsReceived = AtomicBoolean(false)
    /**
     * Baseline that CancelRequested compares against to decide whether unsaved edits exist; the
     * new-order branch of FragmentCreated stores the freshly built default state here.
     */
    var pendingState: OrderEditorState? = null
    /**
     * Carries recalculation requests for discount, surcharge, shipping cost and handling fee
     * edits, so rapid successive edits to those fields start one request instead of one per edit.
     */
    private val recalcSubject: PublishSubject<OrderRecalculationData> = PublishSubject.create()

    /**
     * distinctUntilChanged compares only with the previous item, so updatedNumber values 7, 7, 8
     * forward 7 and 8; debounce then emits just the latest item once 500 ms pass without a newer
     * one, here only 8 if both arrived within that window. RxJava runs the debounced emission on
     * its computation scheduler, so recalculate is called off the thread that pushed the data.
     */
    init {
        // Recalculates only when the update counter changes, debounced by 500 ms
        recalcSubject
            .distinctUntilChanged { data: OrderRecalculationData -> data.state.updatedNumber }
            .debounce(500L, TimeUnit.MILLISECONDS)
            .subscribe { data -> recalculate(false, data.action, data.state, data.handler) }
    }

    /**
     * Starts SubmitOrderAction through launchIo when initialized; otherwise whenInitialized posts
     * Cancelled and the request is marked for replay. replace is forwarded unchanged, and
     * Confirmed is the only caller here that passes true; the replay always uses false.
     */
    fun recalculate(replace: Boolean, action: Action2, state: OrderEditorState, emitter: ActionMessageSink<Action2, CheckoutResult>) {
        whenInitialized(emitter) {
            launchIo(action, state, emitter, SubmitOrderAction(emitter, state, this, replace))
        }
        // Marking happens after whenInitialized has already posted Cancelled, so the UI sees the
        // cancel while the recalculation is still retried when the connection returns.
        if (!initialized.get()) {
            recalcScheduled.compareAndSet(false, true)
        }
    }

    /**
     * Either rejects an order with no selected items or starts submission. With no items, a
     * missing order id yields EmptyOrderCreation and an existing one EmptyOrderUpdate; if neither
     * isOrderIdMissing nor hasOrderId holds, result stays null and submission proceeds. Submission
     * runs OrderSubmitAction as the whenInitialized block, so offline it becomes Cancelled.
     */
    private fun emitInitialState(action: Action2, state: OrderEditorState, emitter: MviStore.CompositeDispatcher<Action2, CheckoutResult>) {
        val hasItems = state.selectedOrderItems.isNotEmpty()
        val result = when {
            state.isOrderIdMissing && !hasItems -> CheckoutResult.EmptyOrderCreation
            state.hasOrderId && !hasItems -> CheckoutResult.EmptyOrderUpdate
            else -> null
        }
        result?.also {
            emitter.postWithExpiry(it)
            // Non-local return from the also lambda leaves emitInitialState, so a rejected order
            // is not submitted.
            return
        }
        whenInitialized(emitter, OrderSubmitAction(emitter, action, this, state))
    }

    /**
     * Runs block synchronously on the caller's thread when initialized is true; otherwise posts
     * Cancelled and drops the block, leaving any retry to the caller, which only recalculate
     * arranges.
     */
    private fun whenInitialized(emitter: ActionMessageSink<Action2, CheckoutResult>, block: () -> Unit) {
        when {
            initialized.get() -> block()
            else -> emitter.postWithExpiry(CheckoutResult.Cancelled)
        }
    }

    /**
     * handleError ignores state and decides only from the error type and, for Confirmed, the HTTP
     * status.
     */
    override fun onEffectError(error: Throwable, action: Action2, state: OrderEditorState, emitter: ActionMessageSink<Action2, CheckoutResult>) {
        handleError(error, action, emitter)
    }

    /**
     * Dispatches on the action's kind: OrderFormEvent and OrderEvent are translated into actions
     * or screens, while OrderAction values are handled in two passes, first the undo history, then
     * the recalculation triggers. Unmatched subtypes fall into empty else branches.
     */
    override fun runEffect(action: Action2, state: OrderEditorState, emitter: MviStore.CompositeDispatcher<Action2, CheckoutResult>) {
        when (action) {
            is OrderFormEvent -> when (action) {
                OrderFormEvent.Opened -> {
                    emitter.onAction(OpenScreen.OpenProductSelectionScreen)
                }

                is OrderFormEvent.OrderItemClicked -> {
                    emitter.onAction(OpenScreen.OpenOrderItemEditingScreen(action.orderItem))
                }

                is OrderFormEvent.DiscountClicked -> {
                    emitter.onAction(OpenScreen.OpenOrderItemEditingScreen(action.orderItem))
                }

                is OrderFormEvent.VariationClicked -> {
                    emitter.onAction(OpenScreen.OpenOrderItemEditingScreen(action.orderItem))
                }

                is OrderFormEvent.RemoveOrderItemClicked -> {
                    emitter.onAction(OrderAction.RemoveOrderItem(action.orderItem))
                }

                is OrderFormEvent.Started -> {
                    // A preselected customer is sent to the selection flow first and then its
                    // details screen opens; with no customer nothing is dispatched.
                    val customer = state.customer
                    if (customer != null) {
                        emitter.onAction(OrderEvent.SendSetSelectedCustomer(customer))
                        emitter.onAction(OpenScreen.OpenCustomerDetailsScreen(customer.customerId))
                    }
                }

                is OrderFormEvent.Stopped -> {
                    // isOrderIdMissing and hasOrderId are checked separately; if neither holds,
                    // the customer selection screen gets a null screen name.
                    val screenType = when {
                        state.isOrderIdMissing -> AnalyticsScreen2.ORDER_CREATION
                        state.hasOrderId -> AnalyticsScreen2.ORDER_EDITOR
                        else -> null
                    }
                    emitter.onAction(OpenScreen.OpenCustomerSelectionScreen(screenType?.name))
                }

                is OrderFormEvent.Cleared -> {
                    emitter.onAction(OrderAction.SetCustomer(null))
                }

                OrderFormEvent.RefreshRequested -> {

                }

                is OrderFormEvent.FragmentCreated -> {
                    val orderId = action.orderId
                    // Defaults come from the current store settings: the handling fee converted to
                    // Double and whether prices include tax.
                    val settings =
                        OrderEditorFeature
                            .requireSession()
                            .getStore()
                    val defaultHandlingFee =
                        settings
                            .handlingFee
                            .value
                            .toDouble()
                    val defaultTaxInPrice =
                        settings
                            .taxSettings
                            .pricesIncludeTax

                    // A null orderId means a new order: a default state is built synchronously and
                    // also kept as pendingState. An existing order is loaded through
                    // launchComputation with a loading view state, passing the tax default, view
                    // state and emitter to MapOrderToState wrapped in PersistTimestampAction.
                    when (orderId) {
                        null -> {
                            val viewState = ViewState()
                            val shippingData = ShippingData(handlingFee = defaultHandlingFee)
                            val newState = OrderEditorState(
                                viewState = viewState,
                                shippingData = shippingData,
                                pricesIncludeTax = defaultTaxInPrice
                            )

                            emitter.onAction(OrderAction.SetInitialState(newState))
                            pendingState = newState
                        }

                        else -> {
                            val viewState = ViewState(isLoading = true)
                            launchComputation(
                                action,
                                state,
                                emitter,
                                PersistTimestampAction(
                                    this,
                                    orderId,
                                    MapOrderToState(
                                        defaultTaxInPrice, viewState,
                                        emitter, this, action
                                    ))
                            )
                        }
                    }
                }

                is OrderFormEvent.NetworkStatusChanged -> {
                    // initialized mirrors connectivity, so going offline makes later gated work
                    // answer Cancelled.
                    initialized.set(action.isOnline)
                    // compareAndSet clears the flag atomically, so only one replay runs even if
                    // online events race; the replay uses this event's action and the state at
                    // this moment, not the ones from the original request.
                    if (initialized.get() && recalcScheduled.compareAndSet(true, false)) {
                        recalculate(false, action, state, emitter)
                    }
                }

                OrderFormEvent.SaveRequested -> {
                    // Steps back one entry: the newest memento is dropped and the one now on top
                    // is replayed, through the handler it was recorded with, as SetInitialState of
                    // its captured state. With maxSize 2, entries [B, C] become [B] and B's state
                    // is restored; with a single entry the pop empties the stack and nothing is
                    // restored. The restored entry stays on the stack.
                    if (history.entries.isNotEmpty()) history.entries.pop()
                    (if (history.entries.isNotEmpty()) history.entries.peek() else null)?.also { memento ->
                        memento.handler.onAction(OrderAction.SetInitialState(memento.state))
                    }
                }

                OrderFormEvent.Refreshed -> {
                    recalculate(false, action, state, emitter)
                }

                OrderFormEvent.ScreenOpened -> {
                    val orderId = state.orderId
                    val shippingMethod = state.shippingData.shippingMethod
                    val trackingNumber = state.shippingData.trackingNumber
                    emitter.onAction(
                        OpenScreen.OpenTrackingNumber(
                            orderId,
                            shippingMethod,
                            trackingNumber
                        )
                    )
                    // The tap is logged only when no tracking number exists yet; isBlank also
                    // counts whitespace-only values as missing.
                    if (trackingNumber.isBlank()) {
                        Analytics.logGlobalEvent("add_tracking_number_tapped", "screen_name" to "order_editor")
                    }
                }

                OrderFormEvent.Reset -> {
                    emitter.onAction(OpenScreen.OpenBillingAddress(state.paymentData.billingAddress))
                }

                OrderFormEvent.Submitted -> {
                    // formatAddress runs only when the billing address has a location; without one
                    // no map opens, but the analytics event is still logged.
                    val billingAddress = state.paymentData.billingAddress.location?.formatAddress()
                    if (billingAddress != null) emitter.onAction(OpenScreen.OpenAddressMap(billingAddress))
                    Analytics.logGlobalEvent("billing_address_map_tapped")
                }

                OrderFormEvent.ScreenClosed -> {
                    emitter.onAction(OpenScreen.OpenShippingAddress(state.shippingData.shippingAddress))
                }

                OrderFormEvent.Retry -> {
                    // Same flow as Submitted, applied to the shipping address.
                    val shippingAddress = state.shippingData.shippingAddress.location?.formatAddress()
                    if (shippingAddress != null) emitter.onAction(OpenScreen.OpenAddressMap(shippingAddress))
                    Analytics.logGlobalEvent("shipping_address_map_tapped")
                }

                OrderFormEvent.CancelRequested -> {
                    val pristineState = pendingState
                    // Ignored is posted only when a baseline exists and getHasChanges reports a
                    // difference; with no baseline or no changes the screen closes directly.
                    if (pristineState != null && state.getHasChanges(pristineState)) {
                        emitter.postWithExpiry(CheckoutResult.Ignored)
                    } else {
                        emitter.onAction(OpenScreen.Cancel)
                    }
                }

                OrderFormEvent.BackPressed -> {
                    // Closes without the unsaved-changes check that CancelRequested applies.
                    emitter.onAction(OpenScreen.Cancel)
                }

                OrderFormEvent.Loaded -> {
                    // NoOp is dispatched only while taxesTapped is false; afterwards Loaded does
                    // nothing.
                    if (!state.viewState.taxesTapped) {
                        emitter.onAction(OrderAction.NoOp)
                    }
                }

                is OrderFormEvent.TaxesChanged -> {
                    emitter.onAction(OrderAction.UpdateTaxes(action.value))
                }

                is OrderFormEvent.DiscountChanged -> {
                    // userChanged is true only when ViewUtils.areEqualValues finds the new value
                    // different from the current discount, so re-setting the same value is flagged
                    // false. ShippingCostChanged and HandlingFeeChanged below use the same
                    // comparison against their own current fields.
                    val userChanged = !ViewUtils.areEqualValues(action.value, state.paymentData.discount)
                    emitter.onAction(OrderAction.UpdateDiscount(action.value, userChanged))
                }

                is OrderFormEvent.CustomSurchargeChanged -> {
                    // Unlike the other money fields, the surcharge update carries no changed flag.
                    emitter.onAction(OrderAction.UpdateCustomSurcharge(action.id, action.value))
                }

                is OrderFormEvent.ShippingCostChanged -> {
                    val userChanged = !ViewUtils.areEqualValues(action.value, state.shippingData.shippingCost)
                    emitter.onAction(OrderAction.UpdateShippingCost(action.value, userChanged))
                }

                is OrderFormEvent.HandlingFeeChanged -> {
                    val userChanged = !ViewUtils.areEqualValues(action.value, state.shippingData.handlingFee)
                    emitter.onAction(OrderAction.UpdateHandlingFee(action.value, userChanged))
                }

                is OrderFormEvent.PaymentMethodChanged -> {
                    emitter.onAction(OrderAction.UpdatePaymentMethod(action.value))
                }

                is OrderFormEvent.ShippingMethodChanged -> {
                    emitter.onAction(OrderAction.UpdateShippingMethod(action.value))
                }

                OrderFormEvent.Dismissed -> {
                    // FetchDataAction runs only when initialized; offline it yields Cancelled and,
                    // unlike recalculate, is not replayed later.
                    whenInitialized(emitter, FetchDataAction(this, state, emitter))
                }

                OrderFormEvent.Confirmed -> {
                    // The counters pick the path: with updatedNumber 4 and recalculatedNumber 3 a
                    // recalculation with replace true runs first; at 4 and 4 the order goes
                    // straight to emitInitialState. Errors for this action get HTTP status mapping
                    // in handleError.
                    when (state.recalculatedNumber < state.updatedNumber) {
                        true -> recalculate(true, action, state, emitter)
                        false -> emitInitialState(action, state, emitter)
                    }
                }

                is OrderFormEvent.PickupDateSelected -> {
                    // DateUtils2.copyFields receives the current pickup moment, or now when none
                    // is set, the selected date and the YEAR, MONTH and DAY_OF_MONTH fields,
                    // evaluated in TimeZoneProvider's current time zone; no time-of-day fields are
                    // listed.
                    val currentDate = state.shippingData.pickupDateTime ?: Date()
                    val pickupDate = DateUtils2.copyFields(
                        TimeZoneProvider.current.getTimeZone(), currentDate, action.selectedDate, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH
                    )
                    emitter.onAction(OrderAction.SetPickupDateTime(pickupDate))
                }

                is OrderFormEvent.PickupTimeSelected -> {
                    // Same as PickupDateSelected, except only HOUR_OF_DAY and MINUTE are listed
                    // for copying.
                    val currentDate = state.shippingData.pickupDateTime ?: Date()
                    val pickupTime = DateUtils2.copyFields(
                        TimeZoneProvider.current.getTimeZone(), currentDate, action.selectedTime, Calendar.HOUR_OF_DAY, Calendar.MINUTE
                    )
                    emitter.onAction(OrderAction.SetPickupDateTime(pickupTime))
                }

                else -> {

                }
            }

            is OrderEvent -> when (action) {
                is OrderEvent.OrderAddressDeleted -> {
                    emitter.onAction(OrderAction.DeleteOrderAddress(action.orderAddressType))
                }

                is OrderEvent.TrackingNumberUpdated -> {
                    emitter.onAction(OrderAction.UpdateTrackingNumber(action.trackingNumber, action.isFromScanner))
                }

                is OrderEvent.OrderAddressUpdated -> {
                    emitter.onAction(OrderAction.UpdateOrderAddress(action.orderAddress, action.orderAddressType))
                    // The address is stored first and then geocoded in the background, so
                    // coordinates arrive as a separate action, possibly after further edits.
                    showAddressOnMap(action.orderAddress, action.orderAddressType, action, state, emitter)
                }

                is OrderEvent.CustomItemSelected -> {
                    val customItem = action.customItem
                    // Custom items are always marked as requiring shipping; copy sets the flag
                    // after construction, and the omitted OrderItem parameters keep their
                    // defaults.
                    val orderItem = OrderItem(
                        price = customItem.price, quantity = customItem.quantity, name = customItem.name
                    ).copy(isShippingRequired = true)
                    emitter.onAction(OrderAction.AddOrderItem(orderItem))
                }

                is OrderEvent.ProductSelected -> {
                    emitter.onAction(OpenScreen.OpenOrderItemCreationScreen(action.productId, action.variationId))
                }

                is OrderEvent.OrderItemCreated -> {
                    emitter.onAction(OrderAction.AddOrderItem(action.orderItem))
                }

                is OrderEvent.OrderItemUpdated -> {
                    emitter.onAction(OrderAction.UpdateOrderItem(action.initialOrderItem, action.updatedOrderItem))
                }

                is OrderEvent.OrderItemDeleted -> {
                    emitter.onAction(OrderAction.RemoveOrderItem(action.orderItem))
                }

                is OrderEvent.CustomerSelected -> {
                    // The customer is set at once, then LoadCustomerAction runs through
                    // launchComputation.
                    emitter.onAction(OrderAction.SetCustomer(action.customer))
                    launchComputation(action, state, emitter, LoadCustomerAction(action.customer, emitter))
                }

                is OrderEvent.CustomerUpdated -> {
                    val customerId = action.customer.customerId
                    // CompareAndSetCustomer carries the customer id alongside the new value;
                    // deletion reuses it with null.
                    emitter.onAction(OrderAction.CompareAndSetCustomer(customerId, action.customer))
                }

                is OrderEvent.CustomerDeleted -> {
                    emitter.onAction(OrderAction.CompareAndSetCustomer(action.customerId, null))
                }

                else -> {

                }
            }

            is OrderAction -> {
                when (action) {
                    is OrderAction.SetRecalculating,
                    is OrderAction.SetLoading -> {
                        // loading flags are not kept in the undo history
                    }
                    else -> {
                        // MiddlewareMemento is a data class, so equality covers action, state and
                        // handler, and an entry identical to the top one is skipped. Pushing a
                        // third entry drops the oldest at index 0 of the Stack, e.g. [A, B] plus C
                        // gives [B, C].
                        val currentEntry = MiddlewareMemento(action, state, emitter)
                        val lastEntry = if (history.entries.isNotEmpty()) history.entries.peek() else null
                        val hasChanged = currentEntry != lastEntry
                        if (hasChanged) {
                            history.entries += currentEntry
                            if (history.entries.size > history.maxSize) {
                                history.entries.removeAt(0)
                            }
                        }
                    }
                }

                // Item, customer and address changes recalculate immediately, while the four money
                // fields go through the debounced subject only when updatedNumber is ahead of
                // recalculatedNumber, so nothing is queued when the counters are equal.
                when (action) {
                    is OrderAction.AddOrderItem -> {
                        recalculate(false, action, state, emitter)
                    }

                    is OrderAction.RemoveOrderItem -> {
                        recalculate(false, action, state, emitter)
                    }

                    is OrderAction.UpdateOrderItem -> {
                        recalculate(false, action, state, emitter)
                    }

                    is OrderAction.SetCustomer -> {
                        recalculate(false, action, state, emitter)
                    }

                    is OrderAction.UpdateDiscount -> {
                        if (state.updatedNumber > state.recalculatedNumber) {
                            recalcSubject.onNext(OrderRecalculationData(action, state, emitter))
                        }
                    }

                    is OrderAction.UpdateCustomSurcharge -> {
                        if (state.updatedNumber > state.recalculatedNumber) {
                            recalcSubject.onNext(OrderRecalculationData(action, state, emitter))
                        }
                    }

                    is OrderAction.UpdateShippingCost -> {
                        if (state.updatedNumber > state.recalculatedNumber) {
                            recalcSubject.onNext(OrderRecalculationData(action, state, emitter))
                        }
                    }

                    is OrderAction.UpdateHandlingFee -> {
                        if (state.updatedNumber > state.recalculatedNumber) {
                            recalcSubject.onNext(OrderRecalculationData(action, state, emitter))
                        }
                    }

                    is OrderAction.UpdateOrderAddress -> {
                        recalculate(false, action, state, emitter)
                    }

                    is OrderAction.DeleteOrderAddress -> {
                        recalculate(false, action, state, emitter)
                    }

                    is OrderAction.SetRecalculateOrderData -> {
                        // With saveAfter set, continues to emitInitialState, which repeats the
                        // empty-order checks before submitting; otherwise the action only counts
                        // for the history.
                        if (action.saveAfter) {
                            emitInitialState(action, state, emitter)
                        }
                    }

                    else -> {

                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Geocodes only addresses that have a location; the lookup runs through launchIo, and a null
     * geocode result dispatches nothing.
     */
    fun showAddressOnMap(
        orderAddress: OrderAddress, orderAddressType: AddressType, action: Action2, state: OrderEditorState, emitter: ActionMessageSink<Action2, CheckoutResult>
    ) {
        orderAddress.location?.formatAddress()?.let { address ->
            launchIo(action, state, emitter) {
                LocationGeocoder.geocode(address)?.also {
                    emitter.onAction(OrderAction.UpdateOrderAddressCoordinates(it, orderAddressType))
                }
            }
        }
    }

    /**
     * Snapshot pushed through recalcSubject; the subscriber recalculates with the action, state
     * and handler captured when it was queued.
     */
    data class OrderRecalculationData(
        val action: Action2, val state: OrderEditorState, val handler: ActionMessageSink<Action2, CheckoutResult>)

    /**
     * Undo entry; the handler is kept so SaveRequested dispatches the restore through the same
     * sink that recorded it.
     */
    data class MiddlewareMemento(
        val action: Action2,
        val state: OrderEditorState,
        val handler: ActionMessageSink<Action2, CheckoutResult>)

    /**
     * Plain holder with no bounds logic of its own; runEffect trims entries to maxSize after each
     * push.
     */
    inner class UndoHistory {
        val maxSize: Int = 2
        val entries: Stack<MiddlewareMemento> = Stack()
    }

    companion object {
        val awaitingPaymentStatus = PaymentStatus.AwaitingPayment
        val awaitingProcessingStatus = FulfillmentStatus.AwaitingProcessing
        /**
         * Extension on the middleware so it can set noItemsReceived. A RetrofitError cause with
         * status 422 and raw reason message "No items received" is swallowed; any other
         * IOException sets the flag and is rethrown as OrderEditException with the RetrofitError
         * status or null, so handleError reports it as TaxesNotRecalculatedError.
         */
        internal fun OrderEditorMiddleware.onRecalcError(e: IOException) {
            val cause = e.cause as? RetrofitError
            if (cause != null && cause.statusCode == 422 && cause.response.raw().message == "No items received") {
                //ignore
            } else {
                noItemsReceived.set(true)
                val cause2 = e.cause as? RetrofitError
                throw OrderEditException(cause2?.statusCode, e.message, e)
            }
        }

        /**
         * Every branch clears the loading and recalculating flags before posting.
         * OrderEditException wins for any action, including Confirmed. For Confirmed with a
         * RetrofitError cause, 403 gives Dismissed, 404 Retry, other 4xx ApiClientError, and 5xx
         * or anything else ApiServerError; e.g. 409 becomes ApiClientError and 302 ApiServerError.
         * Without a status, or for other actions, emitGenericError applies.
         */
        fun handleError(error: Throwable, action: Action2, emitter: ActionMessageSink<Action2, CheckoutResult>) {
            when {
                error is OrderEditException -> {
                    emitter.onAction(OrderAction.SetLoading(false))
                    emitter.onAction(OrderAction.SetRecalculating(false))
                    emitter.postWithExpiry(CheckoutResult.TaxesNotRecalculatedError(action, error.statusCode, error.message))
                }

                action is OrderFormEvent.Confirmed -> {
                    val statusCode = (error.cause as? RetrofitError)?.statusCode
                    when (statusCode) {
                        null -> emitGenericError(emitter, error)
                        else -> {
                            emitter.onAction(OrderAction.SetLoading(false))
                            emitter.onAction(OrderAction.SetRecalculating(false))
                            // 403 and 404 are matched before the ranges, so they never reach
                            // ApiClientError.
                            val result = when (statusCode) {
                                403 -> CheckoutResult.Dismissed

                                404 -> CheckoutResult.Retry

                                in 400..499 -> {
                                    CheckoutResult.ApiClientError(action)
                                }

                                in 500..599 -> {
                                    CheckoutResult.ApiServerError(action)
                                }

                                else -> CheckoutResult.ApiServerError(action)
                            }
                            emitter.postWithExpiry(result)
                        }
                    }
                }

                else -> emitGenericError(emitter, error)
            }
        }

        /**
         * Clears both busy flags, then reports the error's message, with a fallback when the
         * message is null.
         */
        fun emitGenericError(emitter: ActionMessageSink<Action2, CheckoutResult>, error: Throwable) {
            emitter.onAction(OrderAction.SetLoading(false))
            emitter.onAction(OrderAction.SetRecalculating(false))
            emitter.postWithExpiry(CheckoutResult.Error((error.message ?: "")))
        }
    }

}
