/*
 * Builds each new editor state with copy, mostly by passing one part of it (shipping data, payment
 * data or view state) through a small function object chosen per action. updateDetails and
 * updateTotals wrap a shipping or payment change and add one to updatedNumber. Only the handling
 * fee, shipping cost, custom surcharge and discount branches call them, so every other branch
 * leaves updatedNumber unchanged, including taxes and shipping method. For example, starting from
 * updatedNumber 3 and recalculatedNumber 3, an UpdateDiscount gives updatedNumber 4, and a later
 * SetRecalculateOrderData carrying 4 brings recalculatedNumber level with it.
 */
package app.checkout2

import app.checkout.AddressType
import belririo.TypedReducer

/**
 * The order editor's reducer: applies each OrderAction to the editor state. Price edits (discount,
 * custom surcharge, shipping cost, handling fee) count one more update in updatedNumber, which the
 * middleware compares with recalculatedNumber to decide whether the order needs recalculating; a
 * recalculation result records the update number it covered.
 */
class OrderStateReducer : TypedReducer<OrderEditorState, Action2, OrderAction>(OrderAction::class.java) {

    /** Changes the shipping data and counts the change as an update to recalculate. */
    fun updateDetails(state: OrderEditorState, update: (ShippingData) -> ShippingData): OrderEditorState =
        state.copy(shippingData = update(state.shippingData), updatedNumber = state.updatedNumber + 1)

    /** Changes the payment data and counts the change as an update to recalculate. */
    fun updateTotals(state: OrderEditorState, update: (PaymentData) -> PaymentData): OrderEditorState =
        state.copy(paymentData = update(state.paymentData), updatedNumber = state.updatedNumber + 1)

    /**
     * The when is an expression with no else branch, so a new OrderAction subtype won't compile
     * until it has a branch here. SetInitialState replaces the whole state, counters included.
     */
    override fun reduceTyped(state: OrderEditorState, action: OrderAction): OrderEditorState = when (action) {
        is OrderAction.SetInitialState -> action.state

        is OrderAction.UpdateShippingMethod ->
            state.copy(shippingData = state.shippingData.copy(shippingMethod = action.value))

        is OrderAction.SetPickupDateTime ->
            state.copy(shippingData = ShippingDataUpdater2(action)(state.shippingData))

        is OrderAction.UpdatePaymentMethod ->
            state.copy(paymentData = SetNameReducer(action)(state.paymentData))

        is OrderAction.UpdateHandlingFee -> updateDetails(state, SetLoadingReducer(action, action.changedByUser))

        is OrderAction.UpdateShippingCost -> updateDetails(state, DoubleFieldUpdateAction(action, action.changedByUser))

        is OrderAction.UpdateCustomSurcharge -> updateTotals(
            state,
            SetItemsReducer(state.paymentData.customSurcharges.map {
                // Every surcharge whose id matches takes the new value and the others are kept. If
                // no id matches, the list comes out unchanged but updatedNumber still goes up by
                // one.
                if (MatchesIdPredicate(action.id)(it)) it.copy(value = action.value) else it
            })
        )

        is OrderAction.UpdateDiscount -> updateTotals(state, SetFlagReducer(action, action.changedByUser))

        is OrderAction.UpdateTaxes -> state.copy(paymentData = state.paymentData.copy(taxes = action.value))

        OrderAction.NoOp -> state.copy(viewState = TaxesTappedUpdater(state.viewState))

        is OrderAction.SetRecalculating -> state.copy(viewState = RecalculatingUpdater(action)(state.viewState))

        is OrderAction.SetRecalculateOrderData -> state.copy(
            paymentData = PaymentDataUpdater2(action.order)(state.paymentData),
            orderTotal = OrderTotalMapper(action.order)(state.orderTotal),
            recalculatedNumber = action.recalculatedUpdateNumber
        )

        is OrderAction.SetLoading -> state.copy(viewState = LoadingStateUpdater(action)(state.viewState))

        is OrderAction.UpdateTrackingNumber -> state.copy(
            shippingData = state.shippingData.copy(
                trackingNumber = action.trackingNumber,
                isTrackingNumberAddedFromScanner = action.isFromScanner
            )
        )

        // A new address drops the coordinates found for the old one.
        is OrderAction.UpdateOrderAddress -> when (action.orderAddressType) {
            // Neither address branch touches updatedNumber, so editing an address alone does not
            // mark the order for recalculation.
            AddressType.BILLING -> state.copy(
                paymentData = AddressUpdater(action.orderAddress)(state.paymentData),
                viewState = ClearFormStateAction(state.viewState)
            )
            AddressType.SHIPPING -> state.copy(
                shippingData = AddressUpdateAction(action.orderAddress)(state.shippingData),
                viewState = state.viewState.copy(shippingAddressCoordinates = null)
            )
        }

        is OrderAction.DeleteOrderAddress -> when (action.orderAddressType) {
            // Deletion writes back the address held by a newly constructed PaymentData, or by a
            // newly constructed ShippingData for shipping, so the field takes whatever default
            // those constructors give.
            AddressType.BILLING -> state.copy(
                paymentData = AddressUpdater(PaymentData().billingAddress)(state.paymentData),
                viewState = ClearSelectionReducer(state.viewState)
            )
            AddressType.SHIPPING -> state.copy(
                shippingData = AddressUpdateAction(ShippingData().shippingAddress)(state.shippingData),
                viewState = state.viewState.copy(shippingAddressCoordinates = null)
            )
        }

        is OrderAction.UpdateOrderAddressCoordinates -> when (action.orderAddressType) {
            // Coordinates are stored only in the view state, through a different updater for each
            // address type. Order data and updatedNumber stay as they are.
            AddressType.BILLING -> state.copy(viewState = SetLocationReducer(action)(state.viewState))
            AddressType.SHIPPING -> state.copy(viewState = SetValueReducer(action)(state.viewState))
        }

        is OrderAction.SetCustomer -> state.copy(customer = action.customer)

        // Only replaces the customer the event is about; another selected customer stays.
        is OrderAction.CompareAndSetCustomer ->
            if (state.customer?.customerId == action.expectedCustomerId) state.copy(customer = action.customer) else state

        is OrderAction.AddOrderItem -> state.copy(selectedOrderItems = state.selectedOrderItems + action.orderItem)

        is OrderAction.RemoveOrderItem -> state.copy(selectedOrderItems = state.selectedOrderItems - action.orderItem)

        is OrderAction.UpdateOrderItem -> state.copy(
            selectedOrderItems = state.selectedOrderItems.map {
                // Items are matched with equals, so every item equal to initialOrderItem is
                // replaced. If none is equal, the list is unchanged.
                if (it == action.initialOrderItem) action.updatedOrderItem else it
            }
        )
    }
}
