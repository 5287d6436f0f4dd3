package app.checkout2

import com.ecwid.android.orders.model.events.OrderAddress

class AddressUpdateAction(
    private val address: OrderAddress?
) : (ShippingData) -> ShippingData {

    override fun invoke(state: ShippingData): ShippingData {
        // A null address clears the shipping address rather than keeping the old one.
        return state.copy(shippingAddress = address)
    }
}
