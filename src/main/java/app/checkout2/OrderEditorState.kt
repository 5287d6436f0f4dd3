/*
 * Holds the immutable state of the order editor, with defaults that describe an empty new order.
 * Several flags are derived from that state. Because they are computed in the class body, they are
 * not part of equals or copy. They are still recomputed each time copy builds a new instance.
 */
package app.checkout2

import app.order5.OrderItem
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import customer.Customer

data class OrderEditorState(
    val selectedOrderItems: List<OrderItem> = emptyList(),
    val customer: Customer? = null,
    val viewState: ViewState = ViewState(),
    val paymentData: PaymentData = PaymentData(),
    val shippingData: ShippingData = ShippingData(),
    val orderTotal: OrderTotal = OrderTotal(),
    val orderId: String? = null,
    val fulfillmentStatus: FulfillmentStatus = FulfillmentStatus.Undefined,
    val pricesIncludeTax: Boolean = false,
    val discountCouponCode: String? = null,
    val couponDiscount: Double? = null,
    val volumeDiscount: Double? = null,
    val membershipBasedDiscount: Double? = null,
    val totalAndMembershipBasedDiscount: Double? = null,
    val updatedNumber: Int = 0,
    val recalculatedNumber: Int = 0,
) {
    /**
     * A null isShippingRequired counts as not required, and an empty item list gives false.
     */
    val isAnyItemFlaggedAsRequiringAddres: Boolean = selectedOrderItems.any { it.isShippingRequired == true }
    val isOrderIdMissing: Boolean = orderId == null
    val hasOrderId: Boolean = !isOrderIdMissing
    val orderTotalAmount: Double = orderTotal.subtotal

    /**
     * Only payment, shipping, totals, customer and items count as changes; viewState, orderId,
     * discounts and both counters do not. For example, a copy that differs only in updatedNumber
     * returns false.
     */
    fun getHasChanges(oldState: OrderEditorState): Boolean {
        return paymentData != oldState.paymentData ||
                shippingData != oldState.shippingData ||
                orderTotal != oldState.orderTotal ||
                customer != oldState.customer ||
                selectedOrderItems != oldState.selectedOrderItems

    }
}
