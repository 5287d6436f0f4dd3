/*
 * Checkout analytics events. Each subclass fixes its event name and passes the count or flag given
 * to its constructor as the value.
 */
package app.order.editor

abstract class CheckoutEvent(name: String, value: Any?) : AnalyticsEvent(name, value) {
    /**
     * This is the only checkout event whose value is a number rather than a Boolean flag.
     */
    class ItemCount(count: Int) : CheckoutEvent("items", count)
    class Customer(included: Boolean) : CheckoutEvent("customer", included)
    class Discount(included: Boolean) : CheckoutEvent("discount", included)
    class ShippingCost(included: Boolean) : CheckoutEvent("shipping_cost", included)
    class ShippingAddress(filled: Boolean) : CheckoutEvent("shipping_address", filled)
    class PaymentAddressFilled(filled: Boolean) : CheckoutEvent("payment_address_filled", filled)
    class PaymentAddressOther(filled: Boolean) : CheckoutEvent("payment_address_other", filled)
}
