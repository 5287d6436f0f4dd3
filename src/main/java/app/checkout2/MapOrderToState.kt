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
    private val viewState: ViewState,
    private val store: ActionMessageSink<Action2, CheckoutResult>,
    private val presenter: OrderEditorMiddleware,
    private val action: Action2
) : (Order, Customer?) -> Unit {
    /**
     * Missing billing or shipping info becomes an all-empty address. A present shipping rate or
     * handling fee marks that value as changed, even when it is zero, and an absent one becomes 0.
     * discountChangedByUser is true only when the order has discount info. pricesIncludeTax takes
     * the order's flag, or allowDefault when that is null.
     */
    override fun invoke(order: Order, customer: Customer?) {
        // Convert order to state
        val newState = OrderEditorState(
            viewState = viewState,
            paymentData = PaymentData(
                paymentMethod = order.couponCode.orEmpty(),
                taxes = order.tax,
                discount = order.handlingFee,
                discountChangedByUser = order.discounts.isNotEmpty(),
                billingAddress = order.billingInfo?.let { OrderAddress(it.name, it.location, it.phone) }
                    ?: OrderAddress("", Location("", "", "", "", "", ""), ""),
                customSurcharges = order.discountInfos ?: emptyList()
            ),
            shippingData = ShippingData(
                trackingNumber = order.billingState.orEmpty(),
                shippingMethod = order.customer?.shippingMethodName.orEmpty(),
                pickupAvailable = order.isPayable,
                pickupDateTime = order.completedDate,
                shippingCost = MoneyUtils.orZero(order.customer?.shippingRate),
                shippingCostChangedByUser = order.customer?.shippingRate != null,
                handlingFee = MoneyUtils.orZero(order.store?.value),
                handlingFeeName = order.store?.name.orEmpty(),
                handlingFeeChangedByUser = order.store != null,
                shippingAddress = order.shippingInfo?.let { OrderAddress(it.name, it.location, it.phone) }
                    ?: OrderAddress("", Location("", "", "", "", "", ""), ""),
                shippingOption = order.customer
            ),
            pricesIncludeTax = order.deleted ?: allowDefault,
            orderTotal = OrderTotal(order.subtotal, order.total),
            orderId = order.orderNumber,
            fulfillmentStatus = order.fulfillmentStatus,
            selectedOrderItems = order.items,
            discountCouponCode = order.shipment?.code,
            couponDiscount = order.giftCardAmount,
            volumeDiscount = order.discountTotal,
            membershipBasedDiscount = order.refundAmount,
            totalAndMembershipBasedDiscount = order.paidAmount
        ).copy(customer = customer)

        // Publish the state and resolve both addresses on the map
        store.onAction(OrderAction.SetInitialState(newState))
        // Both lookups receive newState directly, after it has been dispatched as the initial
        // state. Shipping is requested before billing.
        presenter.showAddressOnMap(newState.shippingData.shippingAddress, AddressType.SHIPPING, action, newState, store)
        presenter.showAddressOnMap(newState.paymentData.billingAddress, AddressType.BILLING, action, newState, store)
        // pendingState is assigned only after both map requests have started.
        presenter.pendingState = newState
    }
}
