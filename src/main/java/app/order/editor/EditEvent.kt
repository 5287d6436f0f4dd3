/*
 * Order editor analytics events that report whether each part of an order was edited. Each
 * subclass fixes its name and passes its flag as the value.
 */
package app.order.editor

/**
 * The base accepts a nullable flag, but every subclass here passes a non-null Boolean.
 */
abstract class EditEvent(name: String, value: Boolean?) : AnalyticsEvent(name, value) {
    class ItemEdited(value: Boolean) : EditEvent("item_edited", value)
    class ItemCountEdited(value: Boolean) : EditEvent("item_count_edited", value)
    class CustomerEdited(value: Boolean) : EditEvent("customer_edited", value)
    class DiscountEdited(value: Boolean) : EditEvent("discount_edited", value)
    class ShippingCostEdited(value: Boolean) : EditEvent("shipping_cost_edited", value)
    class ShippingAddressEdited(value: Boolean) : EditEvent("shipping_address_edited", value)
    class ShippingCarrierEdited(value: Boolean) : EditEvent("shipping_carrier_edited", value)
    class BillingAddressEdited(value: Boolean) : EditEvent("billing_address_edited", value)
    class PaymentEdited(value: Boolean) : EditEvent("payment_edited", value)
    class HandlingFeeEdited(value: Boolean) : EditEvent("handling_fee_edited", value)
    class TipsEdited(value: Boolean) : EditEvent("tips_edited", value)
}
