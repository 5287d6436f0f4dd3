package app.checkout2

import app.checkout.AddressType
import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.orders.model.events.OrderAddress
import product.wizard.MoneyUtils
import customer.Customer
import app.order4.Order
import belririo.ActionMessageSink

/**
 * Builds the editor state from a fetched order and its optional customer.
 */
class MapOrderToState(
    private val allowDefault: Boolean,
    private val config: ViewState,
    private val store: ActionMessageSink<Action2, CheckoutResult>,
    private val presenter: OrderEditorMiddleware,
    private val orderState: Action2
) : (Order, Customer?) -> Unit {
    /**
     * Missing billing or shipping info becomes an all-empty address. A present shipping rate or
     * handling fee marks that value as changed, even when it is zero, and an absent one becomes 0.
     * discountChangedByUser is true only when discountItems is non-empty. isLoading takes
     * order.isDeleted, or allowDefault when that is null.
     */
    override fun invoke(order: Order, customer: Customer?) {
        // Convert order to state
        val newState = OrderEditorState(
            viewState = config,
            paymentData = PaymentData(
                paymentMethod = order.paymentMethod.orEmpty(),
                tax = order.tax,
                discount = order.discount,
                discountChangedByUser = order.discountItems.isNotEmpty(),
                billingAddress = order.billingInfo?.let { OrderAddress(it.name, it.location, it.phone) }
                    ?: OrderAddress("", Location("", "", "", "", "", ""), ""),
                customSurcharges = order.discounts ?: emptyList()
            ),
            shippingData = ShippingData(
                discountCode = order.discountCode.orEmpty(),
                shippingMethod = order.shippingOption?.name.orEmpty(),
                isPayable = order.isPayable,
                completedDate = order.completedDate,
                shippingCost = MoneyUtils.orZero(order.shippingOption?.rate),
                shippingCostOverride = order.shippingOption?.rate != null,
                handlingFee = MoneyUtils.orZero(order.handlingFee?.value),
                handlingFeeName = order.handlingFee?.name.orEmpty(),
                handlingFeeChangedByUser = order.handlingFee != null,
                shippingAddress = order.shippingInfo?.let { OrderAddress(it.name, it.location, it.phone) }
                    ?: OrderAddress("", Location("", "", "", "", "", ""), ""),
                shippingOption = order.shippingOption
            ),
            isLoading = order.isDeleted ?: allowDefault,
            orderTotal = OrderTotal(order.subtotal, order.total),
            orderId = order.orderNumber,
            fulfillmentStatus = order.fulfillmentStatus,
            selectedOrderItems = order.items,
            orderTimestamp = order.shipment?.timestamp,
            giftCardAmount = order.giftCardAmount,
            discountTotal = order.discountTotal,
            refundAmount = order.refundAmount,
            paidAmount = order.paidAmount
        ).copy(customer = customer)

        // Publish the state and resolve both addresses on the map
        store.onAction(OrderAction.SetInitialState(newState))
        // Both lookups receive newState directly, after it has been dispatched as the initial
        // state. Shipping is requested before billing.
        presenter.showAddressOnMap(newState.shippingData.shippingAddress, AddressType.SHIPPING, orderState, newState, store)
        presenter.showAddressOnMap(newState.paymentData.billingAddress, AddressType.BILLING, orderState, newState, store)
        // pendingState is assigned only after both map requests have started.
        presenter.pendingState = newState
    }
}
