/*
 * Lists the inputs of the order form screen as one sealed hierarchy derived from Action2. They
 * cover lifecycle signals, button taps, dialog results, edited amounts, pickup date and time
 * picks, and taps on items. Cases without a payload are singleton objects, so one instance is
 * shared and a when can match it directly. Cases with values are data classes that compare by
 * their fields.
 */
package app.checkout2

import app.order5.OrderItem
import java.util.Date

sealed class OrderFormEvent : Action2() {
    /**
     * orderId is nullable, so the form can be created without an existing order id.
     */
    data class FragmentCreated(val orderId: String?) : OrderFormEvent()
    object RefreshRequested : OrderFormEvent()
    data class NetworkStatusChanged(val isOnline: Boolean) : OrderFormEvent()
    object SaveRequested : OrderFormEvent()
    object CancelRequested : OrderFormEvent()
    object BackPressed : OrderFormEvent()
    object Reset : OrderFormEvent()
    object Submitted : OrderFormEvent()
    object ScreenOpened : OrderFormEvent()
    object ScreenClosed : OrderFormEvent()
    object Retry : OrderFormEvent()
    object DeleteClicked : OrderFormEvent()
    /**
     * Each amount event carries only the new Double value, not the previous one.
     */
    data class TaxesChanged(val value: Double) : OrderFormEvent()
    data class DiscountChanged(val value: Double) : OrderFormEvent()
    /**
     * Unlike the other amount events, this one also names the surcharge it changes by id, and
     * SurchargeRemoved uses the same id.
     */
    data class CustomSurchargeChanged(val id: String, val value: Double) : OrderFormEvent()
    data class ShippingCostChanged(val value: Double) : OrderFormEvent()
    data class HandlingFeeChanged(val value: Double) : OrderFormEvent()
    data class PickupDateSelected(val selectedDate: Date) : OrderFormEvent()
    data class PickupTimeSelected(val selectedTime: Date) : OrderFormEvent()
    data class PaymentMethodChanged(val value: String) : OrderFormEvent()
    data class ShippingMethodChanged(val value: String) : OrderFormEvent()
    object Confirmed : OrderFormEvent()
    object Dismissed : OrderFormEvent()
    object Accepted : OrderFormEvent()
    data class OrderItemClicked(val orderItem: OrderItem) : OrderFormEvent()
    data class RemoveOrderItemClicked(val orderItem: OrderItem) : OrderFormEvent()
    
    object Started : OrderFormEvent()
    object Stopped : OrderFormEvent()
    object Cleared : OrderFormEvent()
    object Refreshed : OrderFormEvent()
    object Opened : OrderFormEvent()
    object Loaded : OrderFormEvent()
    /**
     * Sent by the editor screen each time it starts, before its consumers are attached.
     */
    object ScreenStarted : OrderFormEvent()
    /**
     * expanded carries the section's new state as a value rather than a toggle.
     */
    data class ShippingExpanded(val expanded: Boolean) : OrderFormEvent()
    data class PaymentExpanded(val expanded: Boolean) : OrderFormEvent()
    /**
     * A tap on an item's discount or variation; both are edited on the item's own screen.
     */
    data class DiscountClicked(val orderItem: OrderItem) : OrderFormEvent()
    data class VariationClicked(val orderItem: OrderItem) : OrderFormEvent()
    object CustomerMenuOpened : OrderFormEvent()
    data class SurchargeRemoved(val id: String) : OrderFormEvent()
    object PickupDateClicked : OrderFormEvent()
    object PickupTimeClicked : OrderFormEvent()
}
